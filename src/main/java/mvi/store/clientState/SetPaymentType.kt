/*
 * Intent whose payment type the store saves into the order data, then reloads.
 */
package mvi.store.clientState

import order.PaymentType

data class SetPaymentType(val paymentType: PaymentType) : ClientStateStore.Intent
