package arora.multiplatform.components.restaurantSelect

/**
 * No restaurant to choose from; the screens show an empty card for it.
 */
data object EmptyState : RestaurantSelectComponent.Model
