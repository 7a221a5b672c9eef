package mvi.store.order.sendOrder

import Id.J
import kotlinx.coroutines.flow.MutableStateFlow

interface SendOrderStore {
    sealed interface Event
    sealed interface Effect
    sealed interface State
    val state: MutableStateFlow<State>
    suspend fun process(event: Event)
    /**
     * Effects are one-shot outputs kept apart from the state flow.
     */
    fun getEffects(): J<Effect>
}
