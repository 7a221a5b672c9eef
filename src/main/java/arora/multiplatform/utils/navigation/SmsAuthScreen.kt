package arora.multiplatform.utils.navigation

/**
 * The guest prompt's sign-in by SMS: the stack's sign-in screen.
 */
typealias SmsAuthScreen = NavigationHub.Sign
