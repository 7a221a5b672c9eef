package app.auth4

/**
 * The sign-in state of a user who is not signed in.
 */
data object Unauthorized : AuthState()
