/*
 * An AuthStep that carries only a message and prints as Error(message=...).
 */
package auth.ui.state

data class CodeEntryError(
    val message: String
) : AuthStep() {
    override fun toString(): String = "Error(message=$message)"
}
