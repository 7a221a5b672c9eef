package mvi.store.clientState

import app.order.settings.PaymentType

/**
 * Intent updating payment type; the state reloads only after a successful save.
 */
data class SetPaymentType(val paymentType: PaymentType) : ClientStateStore.Intent
