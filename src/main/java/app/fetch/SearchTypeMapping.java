/*
 * Builds, once at class initialization, a table from each SplitMode ordinal to the case number
 * that ProductRepositoryImpl.fetchProduct switches on. The switch therefore does not depend on the
 * enum's declaration order.
 */
package app.fetch;

import app.enums.SplitMode;

public abstract class SearchTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the current constant count; any slot not assigned below stays 0, which the
        // switch treats as its default case.
        int[] mapping = new int[SplitMode.values().length];
        // Catching NoSuchFieldError lets class initialization finish if a constant is absent at
        // run time, leaving that slot at 0.
        try {
            mapping[SplitMode.Incorrect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Default.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Lunch.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Half.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Quarter.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Combine.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Constructor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.BigConstructor.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
