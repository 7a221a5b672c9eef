/*
 * Intent carrying a new phone value for the login form state.
 */
package mvi.store.user.auth.v2.login

internal data class ChangePhone(
    val phone: String
) : AuthLoginStore.Intent
