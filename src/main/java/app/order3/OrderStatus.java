/*
 * Order lifecycle statuses, each carrying an integer code, made serializable through
 * kotlinx.serialization. The Companion's serializer() reads a lazily built serializer held in
 * cachedSerializerDelegate. By contrast, createSerializer() builds a new serializer on each call.
 * The entries list is built once when the class loads.
 */
package app.order3;

import app.enums.SizeModifiers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public enum OrderStatus {
    /**
     * Codes rise strictly in declaration order, with gaps, and they differ from ordinals. For
     * example, PAID has ordinal 5 but code 20.
     */
    UNDEFINED(0),
    SAVED_LOCALLY(4),
    SAVED(10),
    PAYMENT_READY_FOR_PROCESSING(14),
    PAYMENT_PROCESSING(15),
    PAID(20),
    READY_TO_SEND(30),
    SENDING(35),
    SENT(40),
    PAYMENT_FAILED(70),
    SEND_FAILED(80),
    CANCELLED(90),
    ARRIVED(100),
    ACCEPT(110),
    VIEWED(120),
    EDITED(122),
    RECEIPT(125),
    COOKING(130),
    DELIVERING(140),
    READY(150),
    DELIVERED(155),
    COMPLETED(160),
    EXECUTED(170),
    FINISHED(500),
    DELETED_BY_USER(950),
    DELETED_AUTOMATICALLY(960),
    DOUBLE(970),
    TEST(980),
    DELETED(990),
    NOT_FOUND_IN_DB(991),
    ERROR_SAVING(1000),
    NOT_ENOUGH_POINTS(1100);

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static final OrderStatusCompanion Companion;

    @NotNull
    static final Lazy<KSerializer<Object>> cachedSerializerDelegate;
    private final int code;

    static {
        $ENTRIES = SizeModifiers.enumEntries(values());
        Companion = new OrderStatusCompanion();
        // In PUBLICATION mode, concurrent first reads may each build a serializer, but only one
        // result is kept and returned from then on.
        cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> (KSerializer<Object>) (KSerializer) buildSerializer());
    }

    OrderStatus(int code) {
        this.code = code;
    }

    private static final KSerializer buildSerializer() {
        // The simple enum serializer identifies constants by name or by position in values(),
        // depending on the format, never by code. Renaming or reordering constants therefore
        // changes the serialized form.
        return EnumsKt.createSimpleEnumSerializer("module.common.domain.model.OrderStatus", values());
    }

    public static KSerializer createSerializer() {
        return buildSerializer();
    }

    @NotNull
    public static EnumEntries<OrderStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the declared code, not the ordinal.
     */
    public final int getCode() {
        return this.code;
    }
}
