/*
 * Ready model for the selection screen, holding the listed restaurants and search flags.
 * activeRestaurant is null when no listed restaurant matches the store's selection.
 */
package arora.multiplatform.components.restaurantSelect

import app.model.Restaurant

data class Data(
    val restaurants: List<Restaurant>,
    val activeRestaurant: Restaurant?,
    val showSearch: Boolean = false,
    val searchText: String = "",
) : RestaurantSelectComponent.Model
