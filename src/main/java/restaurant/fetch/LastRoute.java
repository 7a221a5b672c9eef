package restaurant.fetch;

import app.ui.common.ComposeHelpers;

/**
 * Route value exposed through the shared LAST instance. Equality is by type, so every LastRoute is
 * equal to every other and hashes to the same constant.
 */
public final class LastRoute extends ComposeHelpers {
  public static final LastRoute LAST = new LastRoute();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    // Because the constructor is public, separately created instances still compare equal to LAST.
    if (!(other instanceof LastRoute)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 967869129;
  }

  @Override
  public final String toString() {
    return "Last";
  }
}
