/*
 * Error variant of the delivery address UI state, printed as Error(message=...).
 */
package address.selection

data class ErrorState(val message: String): DeliveryAddressUiState() {

    override fun toString(): String = "Error(message=$message)"
}
