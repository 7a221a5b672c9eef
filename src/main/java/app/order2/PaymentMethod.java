/*
 * Enumerates ten payment methods and exposes an EnumEntries view built once from values() through
 * SizeModifiers.enumEntries.
 */
package app.order2;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum PaymentMethod {
    UNDEFINED,
    CASH,
    BANK_CARD,
    ONLINE,
    BONUS,
    IS_SELF_SERVICE,
    GOOGLE_PAY,
    APPLE_PAY,
    DISCOUNT,
    QR;

    /**
     * Built once when the class initializes, so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentMethod> getEntries() {
        return $ENTRIES;
    }
}
