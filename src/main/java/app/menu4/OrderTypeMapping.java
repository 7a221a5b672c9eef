/*
 * Builds a lookup table once, at class initialization, that turns a SplitMode constant's ordinal
 * into a case number for switching on split modes.
 */
package app.menu4;

import app.enums.SplitMode;

/**
 * Maps SplitMode ordinals to switch case numbers one to eight; unmapped ordinals stay zero.
 */
public abstract class OrderTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum as loaded at run time, so every ordinal indexes within bounds.
        int[] mapping = new int[SplitMode.values().length];
        try {
            // A missing constant throws NoSuchFieldError; the empty catch leaves its slot 0 and
            // the remaining constants are still mapped.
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
            mapping[SplitMode.Constructor.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.BigConstructor.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SplitMode.Combine.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
