/*
 * Builds a lookup table from ReceiptSendType ordinals to branch numbers: EMAIL 1, SMS 2, PRINT 3.
 * Any other constant keeps 0, and each store's own try skips a constant that is missing at run
 * time.
 */
package app.notification;

import order.ReceiptSendType;

public abstract class NotificationChannelMapping {
  // Maps enum ordinals to switch branch numbers.
  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[ReceiptSendType.values().length];
    try {
      mapping[ReceiptSendType.EMAIL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[ReceiptSendType.SMS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[ReceiptSendType.PRINT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
