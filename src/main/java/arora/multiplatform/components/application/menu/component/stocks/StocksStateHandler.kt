/*
 * Maps each stocks store state to the component's model and hands it to updateState: loaded stocks
 * become StocksData, errors keep their message, idle stays idle, and any other state shows the
 * loading view.
 */
package arora.multiplatform.components.application.menu.component.stocks

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.stocks.DataState
import mvi.store.restaurant.stocks.ErrorState
import mvi.store.restaurant.stocks.IdleStocksState
import mvi.store.restaurant.stocks.StocksStore

/** Turns each state of the stocks store into the component's model. */
class StocksStateHandler(
    private val component: DefaultStocksComponent,
) : FlowCollector<StocksStore.State> {
    /**
     * Each call replaces the whole model, so the last state emitted is what the screen shows.
     */
    override suspend fun emit(value: StocksStore.State) {
        // cardWithoutTeaser is read from the configuration when each data state arrives, so a
        // layout change only shows with the next loaded state.
        component.updateState(
            when (value) {
                is DataState -> StocksData(ArrayList(value.stocks), component.cardWithoutTeaser)
                is ErrorState -> StocksError(value.message)
                is IdleStocksState -> StocksModelIdle
                else -> StocksModelEmpty
            }
        )
    }
}
