package mvi.store.order.orderTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Contract for the order time store: state is exposed as a flow and one-off effects come from
 * effects.
 */
interface OrderTimeStore {
    val state: MutableStateFlow<State>
    val effects: Flow<Effect>
    interface State
    interface Effect
    interface Event
    suspend fun dispatch(event: Event)
}
