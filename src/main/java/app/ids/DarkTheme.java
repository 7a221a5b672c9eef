/*
 * Holds one ThemeColors built from EmptyMarker.marker and UuidSupplier.fallbackSupplier.
 */
package app.ids;

import locals.EmptyMarker;
import locals.ThemeColors;

public abstract class DarkTheme {
    public static final ThemeColors colors = new ThemeColors(EmptyMarker.marker, UuidSupplier.fallbackSupplier);
}
