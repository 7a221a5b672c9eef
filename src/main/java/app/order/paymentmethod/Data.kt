/*
 * Loaded state of the payment-method section. changeValue is a body property that is always the
 * empty string.
 */
package app.order.paymentmethod

internal data class Data(
    val title: String,
    val selectedPaymentMethod: PaymentMethod,
    val changeLabel: String,
) : PaymentMethodUiState() {
    val changeValue: String = ""

    /**
     * changeValue sits outside the constructor, so copy and the generated equals ignore it.
     * Because it never varies, hashing it stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + selectedPaymentMethod.hashCode()
        result = 31 * result + changeLabel.hashCode()
        result = 31 * result + changeValue.hashCode()
        return result
    }

    override fun toString(): String =
        "Data(title=$title, selectedPaymentMethod=$selectedPaymentMethod, changeLabel=$changeLabel, changeValue=$changeValue)"
}
