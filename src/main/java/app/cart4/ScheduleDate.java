/*
 * Holds a raw LinkedHashMap of dates, stored as given and not copied, and compares, hashes and
 * prints only through it. Two instances are equal exactly when their maps contain equal mappings.
 */
package app.cart4;

import java.util.LinkedHashMap;

public final class ScheduleDate {
    public final LinkedHashMap dates;

    public ScheduleDate(LinkedHashMap dates) {
        this.dates = dates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScheduleDate)) {
            return false;
        }
        ScheduleDate o = (ScheduleDate) other;
        return this.dates.equals(o.dates);
    }

    @Override
    public final int hashCode() {
        return this.dates.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduleDate(dates=" + this.dates + ")";
    }
}
