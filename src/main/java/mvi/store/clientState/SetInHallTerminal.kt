/*
 * Intent pairing a terminal id and table number for SetInHallTerminalAction.
 */
package mvi.store.clientState

data class SetInHallTerminal(val terminalId: String, val tableNumber: Int) : ClientStateStore.Intent
