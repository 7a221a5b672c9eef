/*
 * Declares the restaurant selection contract: an observable model, fixed strings, and actions for
 * selecting and clearing search.
 */
package arora.multiplatform.components.restaurantSelect

import app.model.Localization
import app.model.Restaurant
import data.store.StateHolder

interface RestaurantSelectComponent {
    fun getUiState(): StateHolder<Model>
    fun getStrings(): Localization
    fun selectRestaurant(restaurant: Restaurant)
    fun clearSearch()

    sealed interface Model
}
