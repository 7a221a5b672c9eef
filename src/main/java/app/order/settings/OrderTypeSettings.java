/*
 * Holds one order type's settings as twelve immutable fields, eight boolean switches and four
 * integer limits, with value-style equality, hashing and a readable string. equals and hashCode
 * both use all twelve fields, and toString prints them in declaration order. No method changes a
 * field after construction.
 */
package app.order.settings;

import app.util.UiUtils;

public final class OrderTypeSettings {
    public final boolean applePayEnabled;
    public final boolean asSoonAsPossibleEnabled;
    public final boolean bankCardPayEnabled;
    public final boolean cashPayEnabled;
    public final int daysCanOrder;
    public final boolean deliveryToTimeEnabled;
    public final boolean googlePayEnabled;
    public final int hallTablesNumber;
    public final int maxDeferredOrderTimeInterval;
    public final int minDeferredOrderTimeInterval;
    public final boolean onlinePayEnabled;
    public final boolean qrPayEnabled;

    /**
     * Values are stored as given with no range checks. Negative counts, or a
     * minDeferredOrderTimeInterval above maxDeferredOrderTimeInterval, are accepted unchanged.
     */
    public OrderTypeSettings(boolean applePayEnabled, boolean asSoonAsPossibleEnabled, boolean bankCardPayEnabled, boolean cashPayEnabled, int daysCanOrder, boolean deliveryToTimeEnabled, boolean googlePayEnabled, int hallTablesNumber, int maxDeferredOrderTimeInterval, int minDeferredOrderTimeInterval, boolean onlinePayEnabled, boolean qrPayEnabled) {
        this.applePayEnabled = applePayEnabled;
        this.asSoonAsPossibleEnabled = asSoonAsPossibleEnabled;
        this.bankCardPayEnabled = bankCardPayEnabled;
        this.cashPayEnabled = cashPayEnabled;
        this.daysCanOrder = daysCanOrder;
        this.deliveryToTimeEnabled = deliveryToTimeEnabled;
        this.googlePayEnabled = googlePayEnabled;
        this.hallTablesNumber = hallTablesNumber;
        this.maxDeferredOrderTimeInterval = maxDeferredOrderTimeInterval;
        this.minDeferredOrderTimeInterval = minDeferredOrderTimeInterval;
        this.onlinePayEnabled = onlinePayEnabled;
        this.qrPayEnabled = qrPayEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderTypeSettings)) {
            return false;
        }
        OrderTypeSettings otherSettings = (OrderTypeSettings) other;
        if (this.applePayEnabled != otherSettings.applePayEnabled) {
            return false;
        }
        if (this.asSoonAsPossibleEnabled != otherSettings.asSoonAsPossibleEnabled) {
            return false;
        }
        if (this.bankCardPayEnabled != otherSettings.bankCardPayEnabled) {
            return false;
        }
        if (this.cashPayEnabled != otherSettings.cashPayEnabled) {
            return false;
        }
        if (this.daysCanOrder != otherSettings.daysCanOrder) {
            return false;
        }
        if (this.deliveryToTimeEnabled != otherSettings.deliveryToTimeEnabled) {
            return false;
        }
        if (this.googlePayEnabled != otherSettings.googlePayEnabled) {
            return false;
        }
        if (this.hallTablesNumber != otherSettings.hallTablesNumber) {
            return false;
        }
        if (this.maxDeferredOrderTimeInterval != otherSettings.maxDeferredOrderTimeInterval) {
            return false;
        }
        if (this.minDeferredOrderTimeInterval != otherSettings.minDeferredOrderTimeInterval) {
            return false;
        }
        if (this.onlinePayEnabled != otherSettings.onlinePayEnabled) {
            return false;
        }
        // When all eleven earlier fields match, the result comes down to qrPayEnabled alone.
        if (this.qrPayEnabled == otherSettings.qrPayEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode(applePayEnabled) * 31 and folds in each further
        // field in declaration order. Booleans go through a_2.e and ints through a_2.b, and every
        // call is given 31 as its last argument.
        int result = androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(Boolean.hashCode(this.applePayEnabled) * 31, this.asSoonAsPossibleEnabled, 31), this.bankCardPayEnabled, 31), this.cashPayEnabled, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.daysCanOrder, result, 31), this.deliveryToTimeEnabled, 31), this.googlePayEnabled, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.hallTablesNumber, result, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.maxDeferredOrderTimeInterval, result, 31);
        result = androidx.privacysandbox.ads.adservices.java.internal.a_2.e(androidx.privacysandbox.ads.adservices.java.internal.a_2.b(this.minDeferredOrderTimeInterval, result, 31), this.onlinePayEnabled, 31);
        // qrPayEnabled is added last with no multiplier, after minDeferredOrderTimeInterval and
        // onlinePayEnabled have been folded in.
        return Boolean.hashCode(this.qrPayEnabled) + result;
    }

    @Override
    public final String toString() {
        // Builds the text in declaration order, for example
        // "OrderTypeSettings(applePayEnabled=true, asSoonAsPossibleEnabled=false, ...,
        // qrPayEnabled=" before the last flag.
        StringBuilder s = new StringBuilder().append("OrderTypeSettings(applePayEnabled=").append(this.applePayEnabled).append(", asSoonAsPossibleEnabled=").append(this.asSoonAsPossibleEnabled).append(", bankCardPayEnabled=").append(this.bankCardPayEnabled).append(", cashPayEnabled=").append(this.cashPayEnabled).append(", daysCanOrder=").append(this.daysCanOrder).append(", deliveryToTimeEnabled=").append(this.deliveryToTimeEnabled).append(", googlePayEnabled=").append(this.googlePayEnabled).append(", hallTablesNumber=").append(this.hallTablesNumber).append(", maxDeferredOrderTimeInterval=").append(this.maxDeferredOrderTimeInterval).append(", minDeferredOrderTimeInterval=").append(this.minDeferredOrderTimeInterval).append(", onlinePayEnabled=").append(this.onlinePayEnabled).append(", qrPayEnabled=");
        // UiUtils.appendBooleanString receives the builder, qrPayEnabled and the closing ")". Its
        // result is what toString returns.
        return UiUtils.appendBooleanString(s, this.qrPayEnabled, ")");
    }
}
