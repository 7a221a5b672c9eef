/*
 * Builds its table once at class load; ENTER_BACK gets 2 and EXIT_FRONT 3, so ordinal 1,
 * EXIT_FRONT, holds 3.
 */
package app.stack.animation;

/** Maps {@link StockDirection} ordinals to case labels, grouping entering before exiting directions. */
public abstract class StackDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StockDirection.values().length];
        // Each NoSuchFieldError from a constant missing at run time is caught, leaving that slot 0
        // while the others still fill.
        try {
            mapping[StockDirection.ENTER_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StockDirection.ENTER_BACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StockDirection.EXIT_FRONT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[StockDirection.EXIT_BACK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
