package arora.multiplatform.components.restaurantSelect

/**
 * Shown while the restaurant store loads, and at once after clearSearch until the store emits.
 */
data object LoadingState : RestaurantSelectComponent.Model
