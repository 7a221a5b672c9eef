/*
 * Measure policy that fails on any use: measure throws here, and the intrinsic queries throw from
 * the base class with the given message.
 */
package ui.layout.node;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

public final class UndefinedMeasurePolicy extends ErrorMeasurePolicy {
   public UndefinedMeasurePolicy(String message) {
      super(message);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List list, long constraints) {
      throw new IllegalStateException("Undefined measure and it is required");
   }
}
