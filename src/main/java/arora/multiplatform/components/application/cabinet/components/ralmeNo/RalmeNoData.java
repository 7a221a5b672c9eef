/*
 * Wraps a list of products as the data form of the RalmeNo model. Equality, hash code and text
 * form all come from the list alone. getData returns this same object.
 */
package arora.multiplatform.components.application.cabinet.components.ralmeNo;

import app.util.UiUtils;

import java.util.ArrayList;

public final class RalmeNoData implements RalmeNoComponent.Model {
    /**
     * The list is a raw ArrayList, so its element types are not checked at compile time. It is
     * stored as passed rather than copied.
     */
    public final ArrayList products;

    public RalmeNoData(ArrayList arrayList) {
        this.products = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalmeNoData)) {
            return false;
        }
        RalmeNoData ralmeNoData = (RalmeNoData) obj;
        // The lists are compared with ArrayList.equals, which checks the same size and
        // pairwise-equal elements in order. Empty lists on both sides are equal.
        return this.products.equals(ralmeNoData.products);
    }

    @Override // arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent.Model
    public final RalmeNoData getData() {
        return this;
    }

    @Override
    public final int hashCode() {
        return this.products.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(products=");
        // appendListString appends the list and the closing ")" to "Data(products=" and returns
        // the resulting string.
        return UiUtils.appendListString(sb, this.products, ")");
    }
}
