package app.auth4

/**
 * The sign-in state while the session is still being checked.
 */
data object Loading : AuthState()
