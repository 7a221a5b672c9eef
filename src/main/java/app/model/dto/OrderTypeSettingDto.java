/*
 * Serializable, immutable settings for one order type: eight boolean switches for payment methods
 * and order timing, plus four integer limits. Instances come from the kotlinx serialization
 * decoder through the seen-mask constructor, which refuses input that lacks any property. equals,
 * hashCode and toString all visit the payment flags first, then the timing flags, then the
 * integers, which differs from declaration order. Keep those three methods in step when a property
 * changes.
 */
package app.model.dto;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OrderTypeSettingDto {
    public final boolean asSoonAsPosibleEnabled;
    public final boolean bankCardPayEnabled;
    public final boolean applePayEnabled;
    public final boolean cashPayEnabled;
    public final boolean deliveryToTimeEnabled;
    public final boolean googlePayEnabled;
    public final boolean onlinePayEnabled;
    public final boolean qrPayEnabled;
    public final int daysCanOrder;
    public final int minDefferedOrderTimeInterval;
    public final int maxDefferedOrderTimeInterval;
    public final int hallTablesNumber;
    /**
     * Companion whose serializer() hands out OrderTypeSettingDtoSerializer.INSTANCE, the entry
     * point for encoding and decoding this class.
     */
    @NotNull
    public static final OrderTypeSettingDtoCompanion Companion = new OrderTypeSettingDtoCompanion();

    /**
     * seen is a bit mask of the properties the decoder found. The remaining arguments come in this
     * order: days, min interval, max interval, tables, then the eight flags, not field order.
     */
    public OrderTypeSettingDto(int seen, int daysCanOrder, int minDefferedOrderTimeInterval, int maxDefferedOrderTimeInterval, int hallTablesNumber, boolean cashPayEnabled, boolean onlinePayEnabled, boolean bankCardPayEnabled, boolean googlePayEnabled, boolean applePayEnabled, boolean qrPayEnabled, boolean asSoonAsPosibleEnabled, boolean deliveryToTimeEnabled) {
        // All twelve properties must have been present in the decoded input.
        if (4095 != (seen & 0xfff)) {
            // Example: seen 4094 lacks bit 0, so 4094 & 0xfff is 4094, not 4095, and the
            // missing-field exception is thrown with this class's descriptor. Bits above the low
            // twelve are masked off, so 8191 passes.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, OrderTypeSettingDtoSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this statement only tells the compiler
            // that control cannot reach the assignments.
            throw null;
        }
        this.cashPayEnabled = cashPayEnabled;
        this.onlinePayEnabled = onlinePayEnabled;
        this.bankCardPayEnabled = bankCardPayEnabled;
        this.googlePayEnabled = googlePayEnabled;
        this.applePayEnabled = applePayEnabled;
        this.qrPayEnabled = qrPayEnabled;
        this.asSoonAsPosibleEnabled = asSoonAsPosibleEnabled;
        this.deliveryToTimeEnabled = deliveryToTimeEnabled;
        this.daysCanOrder = daysCanOrder;
        this.minDefferedOrderTimeInterval = minDefferedOrderTimeInterval;
        this.maxDefferedOrderTimeInterval = maxDefferedOrderTimeInterval;
        this.hallTablesNumber = hallTablesNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderTypeSettingDto)) {
            return false;
        }
        OrderTypeSettingDto that = (OrderTypeSettingDto) other;
        // Fields are compared in the same order hashCode folds them, and the first mismatch
        // returns false.
        if (cashPayEnabled != that.cashPayEnabled) {
            return false;
        }
        if (onlinePayEnabled != that.onlinePayEnabled) {
            return false;
        }
        if (bankCardPayEnabled != that.bankCardPayEnabled) {
            return false;
        }
        if (googlePayEnabled != that.googlePayEnabled) {
            return false;
        }
        if (applePayEnabled != that.applePayEnabled) {
            return false;
        }
        if (qrPayEnabled != that.qrPayEnabled) {
            return false;
        }
        if (asSoonAsPosibleEnabled != that.asSoonAsPosibleEnabled) {
            return false;
        }
        if (deliveryToTimeEnabled != that.deliveryToTimeEnabled) {
            return false;
        }
        if (daysCanOrder != that.daysCanOrder) {
            return false;
        }
        if (minDefferedOrderTimeInterval != that.minDefferedOrderTimeInterval) {
            return false;
        }
        if (maxDefferedOrderTimeInterval != that.maxDefferedOrderTimeInterval) {
            return false;
        }
        return hallTablesNumber == that.hallTablesNumber;
    }

    @Override
    public final int hashCode() {
        // Each helper step folds the next property into the running hash.
        int result = a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(a_2.e(Boolean.hashCode(cashPayEnabled)
                * 31, onlinePayEnabled, 31), bankCardPayEnabled, 31), googlePayEnabled, 31), applePayEnabled, 31),
                qrPayEnabled, 31), asSoonAsPosibleEnabled, 31), deliveryToTimeEnabled, 31);
        // The integer limits follow the eight flags. hallTablesNumber is added last as its own
        // value, since Integer.hashCode returns the int unchanged.
        result = a_2.b(daysCanOrder, result, 31);
        result = a_2.b(minDefferedOrderTimeInterval, result, 31);
        result = a_2.b(maxDefferedOrderTimeInterval, result, 31);
        return Integer.hashCode(hallTablesNumber) + result;
    }

    @Override
    public final String toString() {
        // The builder ends at "hallTablesNumber=", and the last value and the closing parenthesis
        // are handed to a_2.l together.
        StringBuilder builder = new StringBuilder("OrderTypeSettingDto(cashPayEnabled=").append(cashPayEnabled)
                .append(", onlinePayEnabled=").append(onlinePayEnabled).append(", bankCardPayEnabled=").append(bankCardPayEnabled)
                .append(", googlePayEnabled=").append(googlePayEnabled).append(", applePayEnabled=").append(applePayEnabled)
                .append(", qrPayEnabled=").append(qrPayEnabled).append(", asSoonAsPosibleEnabled=").append(asSoonAsPosibleEnabled)
                .append(", deliveryToTimeEnabled=").append(deliveryToTimeEnabled).append(", daysCanOrder=").append(daysCanOrder)
                .append(", minDefferedOrderTimeInterval=").append(minDefferedOrderTimeInterval).append(", maxDefferedOrderTimeInterval=").append(maxDefferedOrderTimeInterval)
                .append(", hallTablesNumber=");
        return a_2.l(hallTablesNumber, ")", builder);
    }
}
