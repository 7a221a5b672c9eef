package feature.restaurant.restaurantstocks.domain.repository

import feature.restaurant.restaurantstocks.domain.model.Stock
import result.ApiResult

/** The stocks of the selected restaurant. */
interface RestaurantStocksRepository {
    /** The restaurant whose stocks [getStocks] loads from now on. */
    fun setRestaurantId(restaurantId: String)

    suspend fun getStocks(): ApiResult<List<Stock>>
}
