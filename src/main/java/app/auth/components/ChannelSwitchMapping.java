/*
 * Maps each MessageChannel ordinal to a fixed case number, Default 1, SMS 2, Telegram 3, Call 4,
 * so switches do not depend on ordinal order.
 */
package app.auth.components;

import app.notify.MessageChannel;

public abstract class ChannelSwitchMapping {
    // Ordinal-to-case table for switches over MessageChannel.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table has one slot per enum constant, and unlisted slots stay 0.
        int[] mapping = new int[MessageChannel.values().length];
        // Each entry has its own try, so one missing constant skips only its own slot.
        try {
            mapping[MessageChannel.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageChannel.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageChannel.Telegram.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[MessageChannel.Call.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
