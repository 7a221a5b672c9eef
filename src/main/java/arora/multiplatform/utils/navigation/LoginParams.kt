package arora.multiplatform.utils.navigation

/**
 * The event NavigationHub.launchEvent puts on the navigation flow; it carries nothing.
 */
data object LoginParams : ICoordinator.Screen
