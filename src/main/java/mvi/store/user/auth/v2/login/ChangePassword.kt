/*
 * Intent carrying a new password value for the login form state.
 */
package mvi.store.user.auth.v2.login

internal data class ChangePassword(
    val password: String
) : AuthLoginStore.Intent
