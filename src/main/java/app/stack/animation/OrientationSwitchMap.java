package app.stack.animation;

import layout.ScrollOrientation;

/** Maps {@link ScrollOrientation} ordinals to the case labels of a switch over it. */
public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Horizontal maps to 1 and Vertical to 2. Any other constant, or one missing at run time,
        // stays 0.
        int[] mapping = new int[ScrollOrientation.values().length];
        try {
            mapping[ScrollOrientation.Horizontal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ScrollOrientation.Vertical.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
