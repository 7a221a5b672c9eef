/*
 * Message channels, each with a number: Default 0, SMS 1, Telegram 2, Call 3, which matches each
 * constant's ordinal. ENTRIES is built once from values(), so getEntries returns one shared list
 * in that order.
 */
package app.notify;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum MessageChannel {
    Default(0),
    SMS(1),
    Telegram(2),
    Call(3);

    private static final EnumEntries<MessageChannel> ENTRIES = SizeModifiers.enumEntries(values());
    @NotNull
    public static final MessageChannelCompanion Companion = new MessageChannelCompanion();
    private final int number;

    MessageChannel(int number) {
        this.number = number;
    }

    @NotNull
    public static EnumEntries<MessageChannel> getEntries() {
        return ENTRIES;
    }

    public final int getNumber() {
        return this.number;
    }
}
