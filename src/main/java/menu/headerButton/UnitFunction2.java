/*
 * Two-argument function that ignores both arguments and returns Unit for every index, listed or
 * not, so it works as a callback that does nothing.
 */
package menu.headerButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class UnitFunction2 implements Function2 {
   public final int index;

   public UnitFunction2(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object first, Object slot) {
      // The index chooses only a branch, and every branch returns the same Unit, so a different
      // index changes nothing that can be seen.
      switch (this.index) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return Unit.INSTANCE;
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            return Unit.INSTANCE;
         case 6:
            return Unit.INSTANCE;
         default:
            return Unit.INSTANCE;
      }
   }
}
