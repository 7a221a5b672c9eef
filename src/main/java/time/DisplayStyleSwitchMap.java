/*
 * Gives HOURS_WITH_MINUTES case 1 and PERIODS case 2, indexed by ScheduleConfigType ordinal; other
 * constants keep 0.
 */
package time;

import app.cart4.ScheduleConfigType;

public abstract class DisplayStyleSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows values() at load, so it holds a slot for every constant present
        // then.
        int[] mapping = new int[ScheduleConfigType.values().length];
        // a constant missing at runtime is skipped
        try {
            mapping[ScheduleConfigType.HOURS_WITH_MINUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ScheduleConfigType.PERIODS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
