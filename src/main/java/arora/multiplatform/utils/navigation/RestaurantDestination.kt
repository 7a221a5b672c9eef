package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config

/**
 * Asked for by the restaurants list (openDestination): the list of the halls; it is its
 * configuration too.
 */
data object RestaurantDestination : ICoordinator.Screen, Config
