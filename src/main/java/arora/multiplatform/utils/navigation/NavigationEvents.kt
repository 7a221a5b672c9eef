package arora.multiplatform.utils.navigation

/** The name the product details component gives to [NavigationHub] (it calls launchEvent on it). */
typealias NavigationEvents = NavigationHub
