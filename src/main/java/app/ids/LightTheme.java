/*
 * Holds one ThemeColors built from EmptyMarker.marker and UuidSupplier.emptySupplier.
 */
package app.ids;

import locals.EmptyMarker;
import locals.ThemeColors;

public abstract class LightTheme {
    public static final ThemeColors colors = new ThemeColors(EmptyMarker.marker, UuidSupplier.emptySupplier);
}
