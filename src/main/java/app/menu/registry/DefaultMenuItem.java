package app.menu.registry;

import app.session.EventSubscriptions;

public abstract class DefaultMenuItem {

    /**
     * Shared empty entry, created with false like the entries built in the registries.
     */
    public static final EventSubscriptions defaultItem = new EventSubscriptions(false);
}
