/*
 * Stocks state holding the loaded list. Its data property returns the instance itself.
 */
package mvi.store.restaurant.stocks

import feature.restaurant.restaurantstocks.domain.model.Stock

data class DataState(val stocks: List<Stock>) : StocksStore.State {
    override val data: DataState
        get() = this

    override fun toString(): String = "Data(stocks=$stocks)"
}
