/*
 * Contract for the send-order store: events go in through process, states are published on a
 * mutable state flow, and effects on a shared flow.
 */
package mvi.store.order.sendOrder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

interface SendOrderStore {
    sealed interface Event
    sealed interface Effect
    sealed interface State
    val state: MutableStateFlow<State>
    suspend fun process(event: Event)
    val effects: SharedFlow<Effect>
}
