/*
 * Composable lambda that runs OrderDetailsComposablesKt.detailRow again with the row, value, flag,
 * bit flags and depth it captured; its second argument is ignored.
 */
package app.card2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.arrays.ComposeNodeHelper;

import orderdetails.OrderRow;

public final class ContentComposable implements Function2 {

   public final OrderRow style;
   public final long complexityValue;
   public final boolean enabled;
   public final int bitFlags;
   public final int depth;

   public ContentComposable(OrderRow style, long complexityValue, boolean enabled, int bitFlags, int depth) {
      this.style = style;
      this.complexityValue = complexityValue;
      this.enabled = enabled;
      this.bitFlags = bitFlags;
      this.depth = depth;
   }

   @Override
   public final Object invoke(Object composer, Object formattedProductName) {
      Composer composer2 = (Composer)composer;
      // Sets bit 0 of the stored flags before ComposeNodeHelper.updateChangedFlags receives them,
      // so 4 becomes 5, while flags that already have that bit set stay unchanged.
      OrderDetailsComposablesKt.detailRow(this.style, this.complexityValue, this.enabled, composer2,
         ComposeNodeHelper.updateChangedFlags(this.bitFlags | 0x1), this.depth);
      return Unit.INSTANCE;
   }
}
