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

    // Not sealed: SentPartialPoints and CartPointsData are Java classes, and Java may not implement
    // a sealed Kotlin interface that has Kotlin inheritors (PointsReset, PointsErrorState).
    interface Intent

    /// states

    interface State
}
