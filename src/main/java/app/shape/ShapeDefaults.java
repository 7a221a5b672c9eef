/*
 * Factory helpers that build RoundedCornerShape values from percent or dp corner sizes, plus one
 * shared default with 50 percent corners created at class load.
 */
package app.shape;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeDefaults {
  public static final RoundedCornerShape defaultShape = percentCorners(50);

  public static RoundedCornerShape getDefaultShape() {
    return defaultShape;
  }

  public static RoundedCornerShape percentCorners(int percent) {
    // One immutable corner object is reused for all four corners. Values outside 0 to 100 are
    // rejected by PercentCornerSize.
    PercentCornerSize corner = new PercentCornerSize(percent);
    return new RoundedCornerShape(corner, corner, corner, corner);
  }

  public static RoundedCornerShape dpCorners(float size) {
    DpCornerSize corner = new DpCornerSize(size);
    return new RoundedCornerShape(corner, corner, corner, corner);
  }

  public static RoundedCornerShape corners(float topStart, float topEnd, float bottomEnd, float bottomStart) {
    return new RoundedCornerShape(
            new DpCornerSize(topStart),
            new DpCornerSize(topEnd),
            new DpCornerSize(bottomEnd),
            new DpCornerSize(bottomStart));
  }

  public static RoundedCornerShape topCorners(float topStart, float topEnd) {
    // The bottom corners are 0 dp, so only the top edge is rounded.
    return corners(topStart, topEnd, 0, 0);
  }
}
