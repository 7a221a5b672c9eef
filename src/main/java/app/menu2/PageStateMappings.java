/*
 * Holds two lookup tables from enum ordinal to switch case number, filled once when the class
 * loads.
 */
package app.menu2;

import configuration.MenuType;

public abstract class PageStateMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // For PageState, READY maps to 1, ERROR to 2, and LOADING stays at 0.
        int[] stateMapping = new int[PageState.values().length];
        try {
            stateMapping[PageState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[PageState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = stateMapping;
        // For MenuType, DEFAULT maps to 1, SINGLE_PAGE to 2, and any other constant to 0. A
        // NoSuchFieldError for a missing constant is swallowed so that the remaining entries still
        // fill.
        int[] modeMapping = new int[MenuType.values().length];
        try {
            modeMapping[MenuType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMapping[MenuType.SINGLE_PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = modeMapping;
    }
}
