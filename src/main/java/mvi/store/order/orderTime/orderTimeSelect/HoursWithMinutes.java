/*
 * Wraps a single map as one kind of OrderTimeSelectStore.DayTime, with equality, hash code and
 * text all taken from that map.
 */
package mvi.store.order.orderTime.orderTimeSelect;

import java.util.LinkedHashMap;

public final class HoursWithMinutes implements OrderTimeSelectStore.DayTime {
    public final LinkedHashMap hours;

    public HoursWithMinutes(LinkedHashMap hours) {
        // The map is stored as given, so later changes to it by the caller show through this
        // object and change its hash code.
        this.hours = hours;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HoursWithMinutes)) {
            return false;
        }
        HoursWithMinutes hoursWithMinutes = (HoursWithMinutes) obj;
        // Map equality compares entries, not insertion order, so two instances with the same keys
        // and values in a different order are equal.
        return hours.equals(hoursWithMinutes.hours);
    }

    @Override
    public int hashCode() {
        return hours.hashCode();
    }

    @Override
    public String toString() {
        return "HoursWithMinutes(hours=" + hours + ")";
    }
}
