package arora.multiplatform.utils.navigation

/**
 * Asked for by the restaurants list (openDestination); the stack has no configuration for it.
 */
data object RestaurantDestination : ICoordinator.Screen
