/*
 * ViewConfiguration that answers each query with a fixed constant, 300, 400, 0 or 16f, whatever
 * the device.
 */
package ui.layout.node;

import androidx.compose.ui.platform.ViewConfiguration;

public final class FixedViewConfiguration implements ViewConfiguration {
   @Override
   public final long a() {
      return 300L;
   }

   @Override
   public final long b() {
      return 400L;
   }

   @Override
   public final long d() {
      return 0L;
   }

   @Override
   public final float f() {
      return 16.0f;
   }
}
