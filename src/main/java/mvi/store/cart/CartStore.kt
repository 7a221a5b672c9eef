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

    // State and Intent are not sealed: IdleState, LoadingState, ClearCartIntent and
    // UpdateProductIntent are Java classes, and Java may not implement a sealed Kotlin interface
    // that has Kotlin inheritors.
    interface State {
        val data: CartData
    }

    interface Intent {

    }

    /**
     * One-off events, emitted separately from the retained state.
     */
    sealed interface Effect
}
