package mvi.store.restaurant.selectedRestaurant

import app.auth.RestaurantSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store for selecting restaurant in the app
 */
interface RestaurantStore {
    sealed interface Intent

    /**
     * Every state gives loading status, selected restaurant settings and loaded data.
     */
    sealed interface State {
        /** Is any kind of loading in progress */
        val isLoading: Boolean

        /** Settings of the restaurant the visitor selected to work with */
        val selectedDetails: RestaurantSettings

        /** Loaded data of the state */
        val data: DataState
    }

    sealed interface Effect

    /**
     * Holds the current state; effects carry one-off events such as errors and global messages.
     */
    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>

    fun dispatch(intent: Intent)
}
