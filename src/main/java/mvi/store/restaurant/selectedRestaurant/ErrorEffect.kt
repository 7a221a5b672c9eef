/*
 * One-off store effect that carries the message of a failed load.
 */
package mvi.store.restaurant.selectedRestaurant

data class ErrorEffect(
    val message: String,
) : RestaurantStore.Effect {

    override fun toString(): String = "Error(message=$message)"
}
