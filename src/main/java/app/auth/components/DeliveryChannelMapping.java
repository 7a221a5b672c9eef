/*
 * Gives MessageChannel ordinals the same case numbers as ChannelSwitchMapping, Default 1 through
 * Call 4, for a separate set of switch statements.
 */
package app.auth.components;

import app.notify.MessageChannel;

public abstract class DeliveryChannelMapping {
    // Ordinal-to-case table for switches over MessageChannel.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so constants added later get slot 0 and fall to a switch's
        // default branch.
        int[] mapping = new int[MessageChannel.values().length];
        // A NoSuchFieldError for a removed constant is swallowed and leaves that slot at 0.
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
