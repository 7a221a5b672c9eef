/*
 * Abstract MeasurePolicy whose four intrinsic size queries all throw IllegalStateException
 * carrying the stored message, while subclasses supply measure. Any layout that asks this policy
 * for an intrinsic size fails instead of getting a number.
 */
package ui.layout.node;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public abstract class ErrorMeasurePolicy implements MeasurePolicy {
   public final String message;

   public ErrorMeasurePolicy(String message) {
      this.message = message;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      // The scope, the measurables and the size are ignored, and the message is the only detail
      // that the exception carries.
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      throw new IllegalStateException(this.message.toString());
   }
}
