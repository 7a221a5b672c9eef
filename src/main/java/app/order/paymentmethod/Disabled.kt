/*
 * Section state holding only a title and a placeholder text.
 */
package app.order.paymentmethod

internal data class Disabled(
    val title: String,
    val placeholder: String,
) : PaymentMethodUiState()
