/*
 * Error state for the two-page menu, carrying a message and error type.
 */
package feature.nomenclature.menu.twoPagesMenu

import result.ErrorType

data class MenuErrorState(
    val message: String,
    val type: ErrorType
) : TwoPagesMenuStore.State {
    override fun toString() = "Error(message=$message, type=$type)"
}
