/*
 * Pickup UI state that holds the terminal list, the select-button and city-change flags, and two
 * nullable terminal indexes.
 */
package order.pickup.selector

data class Data(
    val terminals: ArrayList<Terminal>,
    val selectButtonEnabled: Boolean,
    val clientStateTerminalIndex: Int?,
    val activeTerminal: Int?,
    val isChangeCityEnabled: Boolean,

    ) : PickupUiState()
