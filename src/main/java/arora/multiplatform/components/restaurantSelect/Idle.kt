package arora.multiplatform.components.restaurantSelect

/**
 * Nothing requested yet; the screens draw nothing for it.
 */
data object Idle : RestaurantSelectComponent.Model
