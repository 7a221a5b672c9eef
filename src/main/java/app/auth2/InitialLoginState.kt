package app.auth2

import auth.ui.state.AuthState

/**
 * The password sign-in screen's state before its store's first state arrives.
 */
data object InitialLoginState : AuthState()
