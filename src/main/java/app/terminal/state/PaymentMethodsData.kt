/*
 * Loaded payment method state: a title, the listed methods and the selected one, printed as
 * Data(...) by toString.
 */
package app.terminal.state

import app.order.paymentmethod.PaymentMethod

data class PaymentMethodsData(
    val title: String,
    val paymentMethods: ArrayList<PaymentMethod>,
    val selectedMethod: PaymentMethod,
) : BirthdayField() {

    override fun toString(): String {
        return "Data(title=$title, paymentMethods=$paymentMethods, selectedMethod=$selectedMethod)"
    }
}
