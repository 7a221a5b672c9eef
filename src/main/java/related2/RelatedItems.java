/*
 * Wraps one list held in ralmeNo; equality and hash come straight from the list, and toString
 * labels it Related.
 */
package related2;

import app.util.UiUtils;

import java.util.ArrayList;

public final class RelatedItems {
    public final ArrayList ralmeNo;

    public RelatedItems(ArrayList arrayList) {
        this.ralmeNo = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelatedItems)) {
            return false;
        }
        // Instances are equal when their lists hold equal elements in the same order; a null list
        // throws a NullPointerException.
        return this.ralmeNo.equals(((RelatedItems) obj).ralmeNo);
    }

    @Override
    public final int hashCode() {
        return this.ralmeNo.hashCode();
    }

    @Override
    public final String toString() {
        return UiUtils.appendListString(new StringBuilder("Related(ralmeNo="), this.ralmeNo, ")");
    }
}
