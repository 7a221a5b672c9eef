package restaurant.fetch;

import app.ui.common.ComposeHelpers;

/**
 * ComposeHelpers subclass that declares no members.
 */
public final class EmptyRoute extends ComposeHelpers {
}
