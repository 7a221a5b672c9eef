package mvi.store.cart.points

import kotlinx.coroutines.flow.MutableStateFlow

interface CartPointsStore {

    val state: MutableStateFlow<State>

    /**
     * Intents are handled through this method; callers do not run the load or apply coroutines
     * directly.
     */
    fun dispatch(intent: Intent)

    /// intents

    sealed interface Intent

    /// states

    sealed interface State
}
