/*
 * Intent asking the order terminal store to change the payment type; OrderTerminalStoreImpl
 * forwards it to the client state store only when the type is non-null.
 */
package mvi.store.order.orderTerminal;

import order.PaymentType;

public final class ChangePaymentType implements OrderTerminalStore.Intent {
    public final PaymentType paymentType;

    public ChangePaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePaymentType)) {
            return false;
        }
        // == compares references, and two intents that both hold a null type are equal.
        return this.paymentType == ((ChangePaymentType) obj).paymentType;
    }

    @Override
    public final int hashCode() {
        PaymentType paymentType = this.paymentType;
        // A null type hashes to 0, keeping hashCode defined for the null case that equals accepts.
        if (paymentType == null) {
            return 0;
        }
        return paymentType.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangePaymentType(paymentType=" + this.paymentType + ")";
    }
}
