/*
 * Intent to load restaurants, optionally for userRestaurantId, which is null by default.
 */
package mvi.store.restaurant.selectedRestaurant

data class GetRestaurantsIntent(
    val userRestaurantId: String? = null,
) : RestaurantStore.Intent {

    override fun toString(): String = "GetRestaurants(userRestaurantId=$userRestaurantId)"
}
