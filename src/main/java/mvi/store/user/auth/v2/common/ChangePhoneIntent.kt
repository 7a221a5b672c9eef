package mvi.store.user.auth.v2.common

/**
 * Replaces the entered phone.
 */
data class ChangePhoneIntent(
    val phone: String
) : AuthStore.Intent
