/*
 * Builds a lookup table from HapticType ordinals to branch numbers: LIGHT 1, MEDIUM 2, HEAVY 3,
 * SUCCESS 4, ERROR 5.
 */
package app.haptic;

public abstract class HapticFeedbackMapping {
  // Maps enum ordinals to switch branch numbers.
  public static final int[] $EnumSwitchMapping$0;

  static {
    // The array has one slot per constant, five for the enum as shown. Each store sits in its own
    // try, so a constant missing at run time leaves only its own slot at 0.
    int[] mapping = new int[HapticType.values().length];
    try {
      mapping[HapticType.LIGHT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[HapticType.MEDIUM.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[HapticType.HEAVY.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[HapticType.SUCCESS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[HapticType.ERROR.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
