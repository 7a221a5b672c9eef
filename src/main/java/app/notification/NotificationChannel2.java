/*
 * Requires each subclass to supply a label string and a ReceiptSendType channel.
 */
package app.notification;

import order.ReceiptSendType;

public abstract class NotificationChannel2 {
  public abstract String getLabel();

  public abstract ReceiptSendType getChannel();
}
