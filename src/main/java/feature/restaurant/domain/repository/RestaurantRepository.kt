/*
 * Declares the restaurant calls: loading restaurants keyed by string, saving one, setting and
 * reading the selected id, and selecting, which answers a global message.
 */
package feature.restaurant.domain.repository

import app.restaurant.model.GlobalMessage
import app.restaurant.model.Restaurant
import result.ApiResult

interface RestaurantRepository {
    suspend fun selectRestaurant(): ApiResult<GlobalMessage>

    fun getSelectedRestaurantId(): String?

    fun saveRestaurant(restaurant: Restaurant)

    fun setRestaurantId(restaurantId: String)

    suspend fun loadRestaurant(): ApiResult<Map<String, Restaurant>>
}
