package paymentmethodselect

import app.order.paymentmethod.PaymentMethod

/**
 * The payment method chooser's model, as the select screen reads it.
 */
sealed interface PaymentMethodSelectState

/** Before the chooser has seen the order's terminal. */
object PaymentMethodSelectInitial : PaymentMethodSelectState

/** While the order's terminal is not chosen yet. */
object PaymentMethodSelectLoading : PaymentMethodSelectState

/** The methods the chosen terminal takes, in its order, under the chooser's [title]. */
data class PaymentMethodSelectLoaded(
    val title: String,
    val methods: List<PaymentMethod>,
) : PaymentMethodSelectState
