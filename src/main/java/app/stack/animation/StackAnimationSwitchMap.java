/*
 * Fills an ordinal-indexed table once at class load, giving labels 1 to 4 in declared order, so
 * EXIT_FRONT at ordinal 1 gets 2.
 */
package app.stack.animation;

/** Maps {@link StockDirection} ordinals to the case labels of a switch over it. */
public abstract class StackAnimationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StockDirection.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is swallowed so its slot
        // keeps 0.
        try {
            mapping[StockDirection.ENTER_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StockDirection.EXIT_FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StockDirection.ENTER_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StockDirection.EXIT_BACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
