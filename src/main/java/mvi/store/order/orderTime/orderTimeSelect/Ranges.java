/*
 * Wraps a single list as one kind of OrderTimeSelectStore.DayTime, with equality and hash code
 * taken from that list.
 */
package mvi.store.order.orderTime.orderTimeSelect;

import java.util.ArrayList;

import app.util.UiUtils;

public final class Ranges implements OrderTimeSelectStore.DayTime {
    public final ArrayList ranges;

    public Ranges(ArrayList ranges) {
        this.ranges = ranges;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ranges)) {
            return false;
        }
        Ranges ranges1 = (Ranges) obj;
        // List equality depends on order: [a, b] and [b, a] give unequal Ranges.
        return ranges.equals(ranges1.ranges);
    }

    @Override
    public int hashCode() {
        return ranges.hashCode();
    }

    @Override
    public String toString() {
        // The text is built by UiUtils.appendListString from the prefix, the list and the closing
        // parenthesis.
        return UiUtils.appendListString(new StringBuilder("Ranges(ranges="), ranges, ")");
    }
}
