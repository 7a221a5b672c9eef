/*
 * Zero-argument callback that sets either the button's defaultSlot or its qrSlot, using a fixed
 * selector and a Unit-returning function, then returns Unit.
 */
package menu.headerButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SlotActionCallback implements Function0 {
   public final int index;
   public final MenuHeaderButtonImpl button;

   public SlotActionCallback(MenuHeaderButtonImpl button, int index) {
      this.index = index;
      this.button = button;
   }

   @Override
   public final Object invoke() {
      // Index 0 uses defaultSlot with FIFTH; every other index falls to qrSlot with FOURTH.
      switch (this.index) {
         case 0:
            this.button.defaultSlot.set(SlotSelector.FIFTH, new UnitFunction2(4));
            return Unit.INSTANCE;
         default:
            this.button.qrSlot.set(SlotSelector.FOURTH, new UnitFunction2(3));
            return Unit.INSTANCE;
      }
   }
}
