/*
 * Pairs an AuthErrorCode with a message describing an authentication failure.
 */
package app.auth2

data class AuthOperationError(
    val error: AuthErrorCode,
    val message: String
)
