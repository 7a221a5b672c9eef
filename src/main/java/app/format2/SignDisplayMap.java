/*
 * Maps each SignDisplay ordinal to a 1-based case number: NEVER to 1, IF_NONZERO to 2, ALWAYS to
 * 3.
 */
package app.format2;

public abstract class SignDisplayMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() at load, so every ordinal present has a slot, and any slot left
        // unset reads 0.
        int[] mapping = new int[SignDisplay.values().length];
        // a constant missing at runtime is skipped
        try {
            mapping[SignDisplay.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SignDisplay.IF_NONZERO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SignDisplay.ALWAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
