/*
 * Declares the order-type store's sealed event and state hierarchies and its mutable state flow.
 */
package mvi.store.order.orderType

import kotlinx.coroutines.flow.MutableStateFlow

interface OrderTypeSelectStore {
    sealed interface Event
    sealed interface State

    val state: MutableStateFlow<State>
}
