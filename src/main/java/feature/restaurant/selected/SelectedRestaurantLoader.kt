/*
 * Loads the restaurant by delegating to the store's restaurant repository.
 */
package feature.restaurant.selected

import mvi.store.restaurant.selectedRestaurant.RestaurantStoreImpl

class SelectedRestaurantLoader(private val store: RestaurantStoreImpl) {
    suspend fun load() = store.restaurantRepository.loadRestaurant()
}
