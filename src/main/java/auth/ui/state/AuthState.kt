package auth.ui.state

/**
 * State of the password sign-in screen: its data or its error.
 */
abstract class AuthState
