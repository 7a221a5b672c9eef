/*
 * Contract for the order-details store: it exposes state and effects, and accepts intents together
 * with the caller's scope for any launched work.
 */
package mvi.store.orderInfo

import coroutines.ComponentScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface OrderDetailsStore {
    val state: StateFlow<State>

    val effects: SharedFlow<Effect>

    fun dispatch(intent: Intent, coroutineScope: ComponentScope)

    sealed interface Intent

    sealed interface State

    sealed interface Effect
}
