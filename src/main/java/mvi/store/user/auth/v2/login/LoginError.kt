/*
 * Effect reporting a failed sign-in with its error code and message.
 */
package mvi.store.user.auth.v2.login

import app.auth2.AuthOperationError

internal data class LoginError(
    val authError: AuthOperationError
) : AuthLoginStore.Effect
