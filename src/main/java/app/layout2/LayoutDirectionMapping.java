package app.layout2;

import U0.l;

public abstract class LayoutDirectionMapping {
  // Maps enum ordinals to switch branch numbers.
  public static final int[] $EnumSwitchMapping$0;

  static {
    // Maps l.Ltr to 1 and l.Rtl to 2; any other constant stays 0.
    int[] mapping = new int[l.values().length];
    try {
      mapping[l.Ltr.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[l.Rtl.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
