/*
 * Contract that exposes the destination store's state as a MutableStateFlow of the marker State
 * type.
 */
package mvi.store.order.orderDestination

import kotlinx.coroutines.flow.MutableStateFlow

interface OrderDestinationStore {
    val state: MutableStateFlow<State>
    interface State
}
