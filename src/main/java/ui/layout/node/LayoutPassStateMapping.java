/*
 * Table indexed by LayoutPassState ordinal for switches: only Idle maps to 1, and every other
 * state stays 0.
 */
package ui.layout.node;

public abstract class LayoutPassStateMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[LayoutPassState.values().length];
      try {
         mapping[LayoutPassState.Idle.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
