/*
 * Builds two lookup tables at class load. Each one maps an enum constant's ordinal to a fixed case
 * number starting at 1, so a switch on table[value.ordinal()] picks its branch by that number,
 * whatever order the constants have in the enum. Slots left unset stay 0 and match no numbered
 * case.
 */
package app.order4;

import app.order3.FulfillmentType;
import app.order3.OrderStatus;

public abstract class OrderEnumMappings {
    // Ordinal lookup tables for switches over FulfillmentType and OrderStatus.
    public static final int[] $EnumSwitchMapping$0;
    /**
     * Covers OrderStatus; the numbers 1 to 32 follow the order of the assignments below.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by values().length, so every ordinal of FulfillmentType fits in the table.
        int[] deliveryTypeMapping = new int[FulfillmentType.values().length];
        try {
            // Each assignment has its own try, so if a constant is missing when this class loads,
            // only its slot stays 0 and the rest are still filled. Example: DELIVERY gives 1 and
            // PICKUP gives 2, so case 2 handles PICKUP wherever its ordinal lies.
            deliveryTypeMapping[FulfillmentType.DELIVERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryTypeMapping[FulfillmentType.PICKUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deliveryTypeMapping[FulfillmentType.IN_HALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // UNSELECTED takes the last number, 4; a switch with four cases can tell it apart from
            // the three real types.
            deliveryTypeMapping[FulfillmentType.UNSELECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all four entries are set, so readers never see a partly filled
        // table.
        $EnumSwitchMapping$0 = deliveryTypeMapping;
        // The second table is built the same way, with its own size taken from OrderStatus.
        int[] orderStatusMapping = new int[OrderStatus.values().length];
        try {
            // UNDEFINED is number 1. Each later status is one higher in listed order, up to
            // NOT_ENOUGH_POINTS at 32.
            orderStatusMapping[OrderStatus.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.SAVED_LOCALLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.SAVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.PAYMENT_READY_FOR_PROCESSING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.PAYMENT_PROCESSING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.PAID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.READY_TO_SEND.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.SENDING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.SENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // The failure statuses get 10 and 11, directly after SENT at 9; inserting a status in
            // between would renumber every later entry.
            orderStatusMapping[OrderStatus.PAYMENT_FAILED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.SEND_FAILED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.CANCELLED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.ARRIVED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.ACCEPT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.VIEWED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.EDITED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.RECEIPT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.COOKING.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.DELIVERING.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.READY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.DELIVERED.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.COMPLETED.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.EXECUTED.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.FINISHED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.DELETED_BY_USER.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.DELETED_AUTOMATICALLY.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.DOUBLE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.TEST.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.DELETED.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.NOT_FOUND_IN_DB.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.ERROR_SAVING.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            orderStatusMapping[OrderStatus.NOT_ENOUGH_POINTS.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // Published last, like the first table; a status added to the enum without a line here
        // gets 0.
        $EnumSwitchMapping$1 = orderStatusMapping;
    }
}
