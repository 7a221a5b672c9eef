/*
 * ScheduleConfig variant for periods, holding a raw LinkedHashMap. Equality and hash delegate to
 * the map, so entry order does not affect equals, and the instanceof check means a PeriodsConfig
 * never equals an HoursConfig.
 */
package app.cart4;

import java.util.LinkedHashMap;

public final class PeriodsConfig extends ScheduleConfig {
    public final LinkedHashMap periods;

    public PeriodsConfig(LinkedHashMap periods) {
        this.periods = periods;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodsConfig)) {
            return false;
        }
        PeriodsConfig o = (PeriodsConfig) other;
        return this.periods.equals(o.periods);
    }

    @Override
    public final int hashCode() {
        return this.periods.hashCode();
    }

    @Override
    public final String toString() {
        return "PeriodsConfig(periods=" + this.periods + ")";
    }
}
