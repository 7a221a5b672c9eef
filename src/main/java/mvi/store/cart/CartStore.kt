package mvi.store.cart

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface CartStore {
    /**
     * Mutable flow exposed directly, so collaborators update cart state themselves.
     */
    val state: MutableStateFlow<State>
    fun effects(): MutableSharedFlow<Effect>
    suspend fun process(intent: Intent)

    sealed interface State {
        val data: CartData
    }

    sealed interface Intent {

    }

    /**
     * One-off events, emitted separately from the retained state.
     */
    sealed interface Effect
}
