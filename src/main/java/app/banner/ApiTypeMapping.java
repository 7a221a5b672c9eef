/*
 * Builds a lookup table from SplitMode ordinals to branch numbers: Default gets 1, Constructor 2
 * and BigConstructor 3.
 */
package app.banner;

import app.enums.SplitMode;

public abstract class ApiTypeMapping {
  // Maps enum ordinals to switch branch numbers.
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The array is sized by values().length, so every ordinal is in range; unlisted constants such
    // as Incorrect stay 0, and a constant missing at run time only loses its own slot.
    int[] mapping = new int[SplitMode.values().length];
    try {
      mapping[SplitMode.Default.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[SplitMode.Constructor.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[SplitMode.BigConstructor.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
