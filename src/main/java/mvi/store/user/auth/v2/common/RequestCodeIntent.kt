package mvi.store.user.auth.v2.common

import app.notify.MessageChannel

/**
 * Asks the server to send a code to the entered phone over [authVariant]; [token] is the captcha
 * answer.
 */
data class RequestCodeIntent(
    val token: String,
    val authVariant: MessageChannel,
) : AuthStore.Intent
