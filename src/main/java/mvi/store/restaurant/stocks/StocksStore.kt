/*
 * Contract for a stocks store whose every State must expose its data as a DataState.
 */
package mvi.store.restaurant.stocks

import kotlinx.coroutines.flow.StateFlow

interface StocksStore {
    val state: StateFlow<State>

    interface State {
        val data: DataState
    }

    sealed interface Intent

    fun loadStocks(scope: Kd.d)
}
