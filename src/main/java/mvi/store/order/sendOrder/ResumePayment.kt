package mvi.store.order.sendOrder

/**
 * Resumes the payment processing of the order already sent.
 */
data object ResumePayment : SendOrderStore.Event
