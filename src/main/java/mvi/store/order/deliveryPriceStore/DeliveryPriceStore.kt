package mvi.store.order.deliveryPriceStore

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Contract for a delivery-price store, whose state flow is mutable and exposed to callers.
 */
interface DeliveryPriceStore {
    val state: MutableStateFlow<State>
    // Not sealed: MinOrderSumError is a Java class, and Java may not implement a sealed Kotlin
    // interface that has Kotlin inheritors (PaidDelivery).
    interface State
}
