package mvi.store.order.deliveryPriceStore

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Contract for a delivery-price store, whose state flow is mutable and exposed to callers.
 */
interface DeliveryPriceStore {
    val state: MutableStateFlow<State>
    sealed interface State
}
