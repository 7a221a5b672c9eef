/*
 * ScheduleConfig variant holding a raw LinkedHashMap of hours. equals, hashCode and toString all
 * delegate to that map, so two configs are equal when their maps hold equal mappings, whatever the
 * insertion order.
 */
package app.cart4;

import java.util.LinkedHashMap;

public final class HoursConfig extends ScheduleConfig {
    public final LinkedHashMap hours;

    public HoursConfig(LinkedHashMap hours) {
        this.hours = hours;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HoursConfig)) {
            return false;
        }
        HoursConfig o = (HoursConfig) other;
        return this.hours.equals(o.hours);
    }

    @Override
    public final int hashCode() {
        return this.hours.hashCode();
    }

    @Override
    public final String toString() {
        return "HoursConfig(hours=" + this.hours + ")";
    }
}
