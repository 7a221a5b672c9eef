/*
 * Error model carrying the store's message and a localized retry label.
 */
package arora.multiplatform.components.restaurantSelect

data class Error(
    val message: String,
    val retryButton: String,
) : RestaurantSelectComponent.Model
