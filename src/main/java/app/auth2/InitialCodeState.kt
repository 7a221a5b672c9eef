package app.auth2

import auth.ui.state.AuthStep

/**
 * The code step's state before its store's first state arrives.
 */
data object InitialCodeState : AuthStep()
