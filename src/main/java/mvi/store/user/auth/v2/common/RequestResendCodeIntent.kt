package mvi.store.user.auth.v2.common

import app.notify.MessageChannel

/**
 * Asks the server to send the code again over [authVariant]; [token] is the captcha answer.
 */
data class RequestResendCodeIntent(
    val token: String,
    val authVariant: MessageChannel,
) : AuthStore.Intent
