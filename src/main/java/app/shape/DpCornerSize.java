/*
 * Corner size fixed in dp, converted to pixels through the density and compared as a value.
 */
package app.shape;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;

import density.Dimensions;

/** CornerSize that represents a fixed size (in [Dp]). */
public final class DpCornerSize implements CornerSize, InspectableValue {

    public final float size;

    public DpCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        return density.P0(this.size);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DpCornerSize)) {
            return false;
        }
        DpCornerSize other = (DpCornerSize) o;
        // Equality goes through Dimensions.areEqual, while hashCode uses Float.hashCode of the
        // same field.
        if (!Dimensions.areEqual(this.size, other.size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
