package app.order.paymentmethod

/**
 * What the payment method section shows: [Initial] until there is data, then [Data] or [Disabled].
 */
sealed class PaymentMethodUiState

/** Nothing loaded yet. */
data object Initial : PaymentMethodUiState()
