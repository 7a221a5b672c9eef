/*
 * Error state holding the failure message, printed as Error(message=…).
 */
package mvi.store.user.braviLin

data class BraviLinErrorState(
    val message: String,
) : ZenroVio.State {
    override fun toString(): String = "Error(message=$message)"
}
