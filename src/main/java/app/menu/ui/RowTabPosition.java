/*
 * Value holder for a tab's left offset and width as floats, with text formatting and equality
 * checks done through DpValues.
 */
package app.menu.ui;

import androidx.compose.ui.platform.O_2;

import unit.DpValues;

public final class RowTabPosition {
    public final float left;
    public final float width;

    public RowTabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final int hashCode() {
        // The hash is Float.hashCode(left) * 31 + Float.hashCode(width), the usual 31-multiplier
        // combination.
        int leftHash = Float.hashCode(this.left) * 31;
        return Float.hashCode(this.width) + leftHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form RowTabPosition(left=…, width=…), with each value formatted by
        // DpValues.format.
        return O_2.l("RowTabPosition(left=", DpValues.format(this.left), ", width=", DpValues.format(this.width), ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowTabPosition)) {
            return false;
        }
        RowTabPosition other = (RowTabPosition) obj;
        float otherLeft = other.left;
        // Both fields are compared with DpValues.equal rather than ==, and both must pass for
        // equality.
        if (!DpValues.equal(this.left, otherLeft)) {
            return false;
        }
        if (!DpValues.equal(this.width, other.width)) {
            return false;
        }
        return true;
    }
}
