package arora.multiplatform.utils.navigation

/**
 * The event NavigationHub.launchEvent puts on the navigation flow: every caller sends it to go
 * back, so it is the hub's Back screen.
 */
typealias LoginParams = NavigationHub.Back
