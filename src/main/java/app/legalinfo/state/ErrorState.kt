/*
 * Failure state carrying a message; toString prints it as Error(message=…).
 */
package app.legalinfo.state

data class ErrorState(val message: String) : LegalInfoState() {

    override fun toString(): String = "Error(message=$message)"
}
