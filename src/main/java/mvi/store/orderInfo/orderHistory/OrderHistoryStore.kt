/*
 * Contract for the order-history store: it accepts a GetOrderHistory dispatch and exposes a
 * mutable state flow.
 */
package mvi.store.orderInfo.orderHistory

import kotlinx.coroutines.flow.MutableStateFlow

interface OrderHistoryStore {
    fun dispatch(intent: GetOrderHistory)

    val state: MutableStateFlow<State>

    sealed interface Intent

    sealed interface State
}
