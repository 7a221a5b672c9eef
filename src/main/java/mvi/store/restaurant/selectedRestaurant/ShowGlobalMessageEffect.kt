/*
 * Effect carrying a restaurant's non-blank message, emitted by fetchRestaurant.
 */
package mvi.store.restaurant.selectedRestaurant

data class ShowGlobalMessageEffect(
    val message: String,
) : RestaurantStore.Effect {

    override fun toString(): String = "ShowGlobalMessage(message=$message)"
}
