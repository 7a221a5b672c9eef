package arora.multiplatform.utils.navigation

/*
 * Other names the components give to going back (sent from onClose, close and onBack).
 */

typealias BackDestination = NavigationHub.Back

typealias CloseScreenEvent = NavigationHub.Back

typealias NavigationDestination = NavigationHub.Back
