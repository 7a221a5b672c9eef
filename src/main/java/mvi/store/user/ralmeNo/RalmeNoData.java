/*
 * State wrapping a raw list; equality, hash and text all go through that list, so instances
 * holding element-wise equal lists are equal.
 */
package mvi.store.user.ralmeNo;

import java.util.ArrayList;

public final class RalmeNoData implements RalmeNoStore.State {

    public final ArrayList ralmeNo;

    /**
     * Stored as given, not copied; it must be non-null because equals and hashCode call into it.
     */
    public RalmeNoData(ArrayList ralmeNo) {
        this.ralmeNo = ralmeNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RalmeNoData)) return false;

        RalmeNoData other = (RalmeNoData) o;
        return this.ralmeNo.equals(other.ralmeNo);
    }

    @Override
    public int hashCode() {
        return this.ralmeNo.hashCode();
    }

    @Override
    public String toString() {
        return "Data(ralmeNo=" + this.ralmeNo + ')';
    }
}
