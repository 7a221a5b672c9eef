package app.auth2

import app.notify.MessageChannel
import mvi.store.user.auth.v2.common.AuthStore

/**
 * State of sign-in by a code sent to the phone: the entered phone and code, the code length and
 * channel the server chose once a code was sent, the resend countdown in seconds and the last
 * error.
 */
data class PhoneVerificationState(
    val phone: String = "",
    val code: String = "",
    val codeLength: Int? = null,
    val authVariant: MessageChannel? = null,
    val loading: Boolean = false,
    val error: AuthOperationError? = null,
    val timer: Int? = null,
) : AuthStore.State
