/*
 * Carries one failure message as a ResultState case, printed as Error(message=...).
 */
package app.product

data class ErrorState(val message: String) : ResultState() {

    override fun toString(): String = "Error(message=$message)"
}
