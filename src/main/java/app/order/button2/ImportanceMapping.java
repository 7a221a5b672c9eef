/*
 * Maps each NotificationImportance constant's ordinal to a case number from 1 to 6 for a switch
 * over that enum. Each assignment catches NoSuchFieldError on its own, so a constant that is
 * missing at run time leaves its slot out and the table is still built.
 */
package app.order.button2;

import app.order3.NotificationImportance;

public abstract class ImportanceMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so any ordinal that is not assigned below keeps the default 0.
        int[] mapping = new int[NotificationImportance.values().length];
        try {
            mapping[NotificationImportance.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationImportance.Important.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationImportance.ImportantNotBlocking.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationImportance.DefaultCustom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationImportance.ImportantCustom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NotificationImportance.ImportantNotBlockingCustom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
