/*
 * Table number and terminal id; ClientState returns terminalId for IN_HALL orders.
 */
package app.cart4

data class SelectedInHall(
         val tableNumber: Int,
         val terminalId: String
)
