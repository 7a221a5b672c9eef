/*
 * An AuthState that carries only a message and prints as Error(message=...).
 */
package auth.ui.state

data class PasswordLoginError(
    val message: String
) : AuthState() {
    override fun toString(): String = "Error(message=$message)"
}
