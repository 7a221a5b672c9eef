/*
 * Maps each OrderAction constant's ordinal to a fixed number from 1 to 17, so branching code can
 * rely on numbers that do not shift when the enum's order changes. The array is sized to the
 * enum's current constant count, so every ordinal indexes in bounds; any constant not listed here
 * keeps the default 0.
 */
package app.points.history;

import feature.wallet.model.OrderAction;

// Ordinal-to-branch table for switches over OperationType.
public abstract class OperationTypeWhenMappings {
    /**
     * Read as mapping[action.ordinal()]; e.g. CloseOrder yields 5 and Other yields 17, whatever
     * their actual ordinals are.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OrderAction.values().length];
        // Each assignment sits in its own try so that, if a named constant is absent from the
        // OrderAction loaded at run time, NoSuchFieldError is swallowed, that entry stays 0, and
        // the remaining entries are still filled.
        try {
            mapping[OrderAction.AbortOrder.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.AutomaticRefillWallet.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.CancelPayFromWallet.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.CancelRefillWalletFromOrder.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.CloseOrder.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.CouponActivation.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.DiscountSum.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.PayFromWallet.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.RefillWallet.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.RefillWalletFromApi.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.RefillWalletFromOrder.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.RemoveGuestCategory.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.ResetAutomaticRefillWallet.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.ResetRefillWallet.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.SetGuestCategory.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.WelcomeBonus.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[OrderAction.Other.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        // The field is assigned only after every entry is set, so readers see the finished table.
        $EnumSwitchMapping$0 = mapping;
    }
}
