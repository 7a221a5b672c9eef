/*
 * Contract for a client-state store that exposes state, one-off effects and intent dispatch. Every
 * state exposes ClientStateData through data.
 */
package mvi.store.clientState

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface ClientStateStore {
    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>
    fun dispatch(intent: Intent)

    interface State {
        val data: ClientStateData
    }

    interface Intent
    sealed interface Effect
}
