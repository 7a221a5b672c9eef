/*
 * Builds a lookup table once, during class initialisation, that turns an OrderStatus into a small
 * case number. The table is indexed by each constant's ordinal. It holds the numbers 1 through 32,
 * one for each status listed here, numbered in the order written below and not in enum order. Each
 * store is wrapped on its own, so if a constant is missing from the OrderStatus class loaded at
 * runtime, only that slot is left at zero and the class still loads.
 */
package app.localization;

import app.order3.OrderStatus;

public abstract class OrderStatusSwitchMap {
    /**
     * Slots that are never written stay 0, a value no listed status uses, so 0 marks an ordinal
     * with no case number.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The size comes from values() of the enum as loaded, so every ordinal, including
        // constants not listed below, falls inside the array; Java fills a new int array with
        // zeros.
        int[] mapping = new int[OrderStatus.values().length];
        try {
            // For example, if UNDEFINED has ordinal 0, slot 0 becomes 1. Referring to a constant
            // that the loaded enum lacks throws NoSuchFieldError; catching it skips only that
            // entry, and the stores after it still run.
            mapping[OrderStatus.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.SAVED_LOCALLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.SAVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.PAYMENT_READY_FOR_PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.PAYMENT_PROCESSING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.PAID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.READY_TO_SEND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.SENDING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.SENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.PAYMENT_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.SEND_FAILED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.CANCELLED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.ARRIVED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.ACCEPT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.VIEWED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.EDITED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.RECEIPT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.COOKING.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DELIVERING.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.READY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.COMPLETED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.EXECUTED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.FINISHED.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DELETED_BY_USER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DELETED_AUTOMATICALLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DOUBLE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.TEST.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DELETED.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.NOT_FOUND_IN_DB.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.ERROR_SAVING.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.NOT_ENOUGH_POINTS.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OrderStatus.DELIVERED.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every store has been tried, and class initialisation
        // finishes before other code can read it, so no reader ever sees a half-filled table.
        $EnumSwitchMapping$0 = mapping;
    }
}
