/*
 * One-argument function that ignores its input and maps its index to a result: 0 to 4 give null, 5
 * gives MainSlotConfig, 6 gives QRSlotConfig and any other value gives DefaultSlotConfig.
 */
package menu.headerButton;

import kotlin.jvm.functions.Function1;

public final class SlotSelector implements Function1 {
   public static final SlotSelector FIRST = new SlotSelector(0);
   public static final SlotSelector SECOND = new SlotSelector(1);
   public static final SlotSelector THIRD = new SlotSelector(2);
   public static final SlotSelector FOURTH = new SlotSelector(3);
   public static final SlotSelector FIFTH = new SlotSelector(4);
   public final int index;

   public SlotSelector(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object states) {
      // The shared constants cover indices 0 to 4 only, so each of them yields null; the config
      // results need a new SlotSelector with index 5, 6 or another value.
      switch (this.index) {
         case 0:
            return null;
         case 1:
            return null;
         case 2:
            return null;
         case 3:
            return null;
         case 4:
            return null;
         case 5:
            return MainSlotConfig.INSTANCE;
         case 6:
            return QRSlotConfig.INSTANCE;
         default:
            return DefaultSlotConfig.INSTANCE;
      }
   }
}
