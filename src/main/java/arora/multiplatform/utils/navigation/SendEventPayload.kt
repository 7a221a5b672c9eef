package arora.multiplatform.utils.navigation

/**
 * The event NavigationHub.sendEvent puts on the navigation flow; it carries nothing. No screen is
 * named for it.
 */
data object SendEventPayload
