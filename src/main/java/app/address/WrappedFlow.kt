package app.address

import app.order.terminal.TerminalSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.ErrorState as RestaurantErrorState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.State
import store.base.ErrorState
import store.base.InitialStateProvider
import store.base.SuccessState

/**
 * A store state flow seen through one of the mappings the terminal stores use, picked by [kind].
 * Kind 5: the restaurant state as the terminal selection of the selected restaurant, nothing
 * chosen yet (the client state reducer then marks the client's terminal).
 */
class WrappedFlow(private val kind: Int, private val source: Flow<*>) : Flow<State> {

    override suspend fun collect(collector: FlowCollector<State>) = when (kind) {
        5 -> source.map { (it as RestaurantStore.State).toTerminalSelection() }.collect(collector)
        else -> throw IllegalArgumentException("WrappedFlow kind $kind")
    }

    private fun RestaurantStore.State.toTerminalSelection(): State = when (this) {
        is DataState -> selectedRestaurant?.let { selected ->
            SuccessState(
                TerminalSelection(
                    terminals = selected.terminals,
                    activeTerminalIndex = null,
                    clientStateTerminalIndex = null,
                    // Nothing is chosen, so there is no change to confirm yet.
                    isTerminalChangeEnabled = false,
                    isSingleRestaurant = restaurants.size == 1,
                )
            )
        } ?: InitialStateProvider
        is RestaurantErrorState -> ErrorState(message)
        else -> InitialStateProvider
    }
}
