/*
 * Loaded terminal-selection state: the terminal list, the selection indices and the button and
 * city-change flags.
 */
package terminals.select

data class Data(
    val terminals: ArrayList<*>,
    val selectButtonEnabled: Boolean,
    val clientStateTerminalIndex: Int?,
    val activeTerminal: Int?,
    val isChangeCityEnabled: Boolean
) : ViewState()
