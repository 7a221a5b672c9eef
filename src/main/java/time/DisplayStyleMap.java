/*
 * Maps ScheduleConfigType ordinals to case numbers: HOURS_WITH_MINUTES to 1, PERIODS to 2, and
 * every other constant to 0.
 */
package time;

import app.cart4.ScheduleConfigType;

public abstract class DisplayStyleMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per constant at load time, so ordinals beyond the two named still fit and read
        // 0.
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
