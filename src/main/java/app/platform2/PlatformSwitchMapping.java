/*
 * Maps each Platform ordinal to a switch case number: IOS to 1, ANDROID to 2, and any other
 * constant to 0. A constant missing at runtime is skipped, and its entry stays 0.
 */
package app.platform2;

import app.order3.Platform;

public abstract class PlatformSwitchMapping {

   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Platform.values().length];
      try {
         mapping[Platform.IOS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Platform.ANDROID.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
