/*
 * Loads restaurant stocks into a state flow, passing through a loading state to reach DataState or
 * ErrorState. A load starts either from loadStocks or from a restaurant-change event. A change
 * event only triggers a reload when stocks are already shown.
 */
package mvi.store.restaurant.stocks

import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
import core.eventbus.RestaurantChangeEventBus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class StocksStoreImpl(
    private val repository: RestaurantStocksRepository,
    private val eventBus: RestaurantChangeEventBus
) : StocksStore {
    private val mutableState = MutableStateFlow<StocksStore.State>(IdleStocksState.INSTANCE)
    override val state: StateFlow<StocksStore.State> = mutableState

    init {
        // The event collector runs in a scope created here, not tied to any caller's scope.
        CoroutineScope(Dispatchers.IO).launch {
            // collectLatest cancels a reload still in progress when a newer change event arrives.
            eventBus.getEvent().flow.collectLatest {
                val state = state.value
                if (state is DataState) {
                    repository.setRestaurantId(it.id)
                    try {
                        fetchStocks()
                    } catch (e: CancellationException) {
                        // On cancellation the earlier DataState is restored, so the loading state
                        // does not remain. Cancellation then propagates.
                        mutableState.update { state }
                        throw e
                    }
                }
            }
        }
    }

    private suspend fun fetchStocks() {
        mutableState.update { LoadingStocksState.INSTANCE }
        val newState = withContext(Dispatchers.IO) {
            when (val stocks = repository.getStocks()) {
                is ErrorResult -> ErrorState(stocks.message)
                is SuccessResult -> DataState(stocks.data)
            }
        }

        mutableState.update { newState }
    }

    override fun loadStocks(scope: Kd.d) {
        scope.launch {
            fetchStocks()
        }
    }
}
