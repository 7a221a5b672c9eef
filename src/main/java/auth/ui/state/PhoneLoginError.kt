/*
 * A ContactBaseState that carries only a message and prints as Error(message=...).
 */
package auth.ui.state

data class PhoneLoginError(
    val message: String
) : ContactBaseState() {
    override fun toString(): String = "Error(message=$message)"
}
