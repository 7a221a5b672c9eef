package arora.multiplatform.utils.navigation

/**
 * The event NavigationHub.sendEvent puts on the navigation flow; it carries nothing.
 */
data object SendEventPayload : ICoordinator.Screen
