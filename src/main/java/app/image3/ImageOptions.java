/*
 * Immutable pair of a scale value and an RGB565 flag; DEFAULT has scale 0 with RGB565 disallowed.
 */
package app.image3;

import org.jetbrains.annotations.NotNull;

public final class ImageOptions {
    @NotNull
    public static final ImageOptions DEFAULT = new ImageOptions(0, false);
    public final boolean allowRgb565;
    public final int scale;

    /**
     * The arguments come in scale-then-flag order, the reverse of the field declarations.
     */
    public ImageOptions(int scale, boolean allowRgb565) {
        this.allowRgb565 = allowRgb565;
        this.scale = scale;
    }
}
