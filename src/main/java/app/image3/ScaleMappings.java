/*
 * Maps ScaleMode ordinals to switch case numbers: FILL to 1, FIT to 2, and any other constant to
 * 0. A NoSuchFieldError for a missing constant is caught, so the table still builds.
 */
package app.image3;

import app.coil.viewsize.ScaleMode;

public abstract class ScaleMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] scaleMapping = new int[ScaleMode.values().length];
        try {
            scaleMapping[ScaleMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMapping[ScaleMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = scaleMapping;
    }
}
