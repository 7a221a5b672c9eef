/*
 * Intent to switch the selection to the restaurant with restaurantId.
 */
package mvi.store.restaurant.selectedRestaurant

data class SelectRestaurantIntent(
    val restaurantId: String,
) : RestaurantStore.Intent {

    override fun toString(): String = "SelectRestaurant(restaurantId=$restaurantId)"
}
