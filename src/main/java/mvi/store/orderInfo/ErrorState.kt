/*
 * State carrying a failure message from the order-info repository.
 */
package mvi.store.orderInfo

class ErrorState(
    val message: String
): OrderDetailsStore.State
