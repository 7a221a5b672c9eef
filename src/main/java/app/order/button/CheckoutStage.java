/*
 * Names the two checkout stages, ORDER then PAYMENT, and builds their entries list once at class
 * load for getEntries.
 */
package app.order.button;

import app.enums.SizeModifiers;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum CheckoutStage {
    ORDER,
    PAYMENT;

    private static final EnumEntries $ENTRIES = SizeModifiers.enumEntries(values());

    @NotNull
    public static EnumEntries<CheckoutStage> getEntries() {
        return $ENTRIES;
    }
}
