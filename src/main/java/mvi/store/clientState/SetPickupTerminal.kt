/*
 * Intent with a terminal id; the store switches to pickup first when needed.
 */
package mvi.store.clientState

data class SetPickupTerminal(val terminalId: String) : ClientStateStore.Intent
