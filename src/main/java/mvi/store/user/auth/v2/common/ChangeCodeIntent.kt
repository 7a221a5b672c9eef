package mvi.store.user.auth.v2.common

/**
 * Replaces the entered code.
 */
data class ChangeCodeIntent(
    val code: String
) : AuthStore.Intent
