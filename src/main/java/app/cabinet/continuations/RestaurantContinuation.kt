package app.cabinet.continuations

import mvi.store.restaurant.selectedRestaurant.DataState

/** State of the delivery zones map (RestaurantScopeOwner). */
object RestaurantContinuation {

    /** The restaurant data the zones come from; null until the restaurant store has data. */
    data class State(val data: DataState?)

    /** The screen's starting state. */
    object ScreenState {
        val Initial = State(data = null)
    }
}
