/*
 * Holds one shared ThemeColors value, built once at class load from EmptyMarker.DEFAULT and an
 * IndexedSerializerProvider created with 9.
 */
package app.stack.animation;

import theme.EmptyMarker;
import theme.ThemeColors;

import pipeline.factory.IndexedSerializerProvider;

public abstract class StackAnimationDefaults {
    public static final ThemeColors DefaultAnimation;

    static {
        IndexedSerializerProvider provider = new IndexedSerializerProvider(9);
        EmptyMarker marker = EmptyMarker.DEFAULT;
        DefaultAnimation = new ThemeColors(marker, provider);
    }
}
