package errors

import app.auth2.AuthErrorCode
import app.auth2.AuthOperationError

/**
 * The text a failed contact-change step shows: the server's message, or [unknownError] for an
 * unknown error or one that came without a message.
 */
fun AuthOperationError.toErrorText(unknownError: String): String =
    if (error == AuthErrorCode.UNKNOWN || message.isBlank()) unknownError else message
