package app.order.button2;

import notification.Importance;

public abstract class ImportanceMapping {
    /**
     * Maps each ordinal to a fixed case number, starting from 1; entries with no mapping stay 0.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Importance.values().length];
        // Each lookup is guarded, so a constant missing at runtime leaves its slot at 0 instead of
        // failing class load.
        try {
            mapping[Importance.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Importance.Important.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Importance.ImportantNotBlocking.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Importance.DefaultCustom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Importance.ImportantCustom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Importance.ImportantNotBlockingCustom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
