package app.layout2;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
  // Maps enum ordinals to switch branch numbers.
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Maps Ltr to 1 and Rtl to 2; any other constant stays 0.
    int[] mapping = new int[LayoutDirection.values().length];
    try {
      mapping[LayoutDirection.Ltr.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[LayoutDirection.Rtl.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
