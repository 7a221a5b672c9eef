package arora.multiplatform.utils.navigation

/*
 * Other names the components give to going back (sent from onClose and close).
 */

typealias BackDestination = NavigationHub.Back

typealias CloseScreenEvent = NavigationHub.Back
