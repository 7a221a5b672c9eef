/*
 * Lists four receipt delivery kinds in a fixed declaration order. getEntries returns one
 * EnumEntries built from values() at class load, so every call yields the same instance.
 */
package order;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

import app.enums.SizeModifiers;

public enum ReceiptSendType {
    DEFAULT,
    EMAIL,
    SMS,
    PRINT;

    private static final EnumEntries $ENTRIES = SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<ReceiptSendType> getEntries() {
        return $ENTRIES;
    }
}
