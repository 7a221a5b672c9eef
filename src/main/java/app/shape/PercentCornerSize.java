/*
 * Corner size given as a percentage of the shape's shorter side, checked to lie in 0 to 100
 * inclusive on construction, with value equality on that percentage.
 */
package app.shape;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.unit.Density;

import preconditions.Preconditions;

/** CornerSize that represents a fixed percentage of the shape's size. */
public final class PercentCornerSize implements CornerSize, InspectableValue {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
        // Both ends are allowed: 0 and 100 pass, while -0.5 or 100.5 is rejected.
        if (percent < 0.0f || percent > 100.0f) {
            Preconditions.throwIllegalArgument("The percent should be in the range of [0, 100]");
        }
    }

    @Override
    public float toPx(long shapeSize, Density density) {
        // Takes the smaller dimension from ShapeSize.minDimension; density is unused. For example,
        // 25 percent of a 200 by 80 shape gives 0.25 × 80 = 20 pixels.
        float mainAxisSize = geometry.ShapeSize.minDimension(shapeSize);
        return (this.percent / 100.0f) * mainAxisSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize other = (PercentCornerSize) o;
        return Float.compare(this.percent, other.percent) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
