/*
 * Merges loaded client state into the terminal-selection screen state. When client data has
 * arrived and the screen already holds a success state, it marks the saved terminal as both the
 * active terminal and the client-state terminal, and decides whether the user may change it. Every
 * other combination returns the incoming state unchanged.
 */
package app.order.terminal

import store.base.SuccessState
import app.order3.FulfillmentType
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateError
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import mvi.store.clientState.Loading
import mvi.utils.store.State

/**
 * Selects the terminal stored in the client state for the current delivery mode.
 */
class ClientStateReducer(
    private val selectedType: DeliveryMode,
) {

    suspend operator fun invoke(
        state: State,
        clientState: ClientStateStore.State,
    ): State { return when (clientState) {
        is ClientStateData -> if (state !is SuccessState) return state else {
            // A pickup screen uses the saved self-service terminal, and an in-hall screen uses the
            // terminal of the saved in-hall choice. A null id leaves the state as it is.
            val terminalId = when (selectedType) {
                DeliveryMode.PICKUP -> clientState.clientState.selectedSelfServiceTerminalId
                DeliveryMode.IN_HALL -> clientState.clientState.selectedInHall?.terminalId
            } ?: return state

            // The success data must be a TerminalSelection, or this cast throws.
            val terminalIndex = (state.data as TerminalSelection).terminals.indexOfFirst { it.id == terminalId }
            // A saved id that is not in the current list leaves the state unchanged.
            if (terminalIndex < 0) return state

            // Changing the terminal is allowed only when the saved order type differs from this
            // screen's mode. For example, a pickup screen with a saved PICKUP order type locks the
            // terminal.
            val isTerminalChangeEnabled = when (selectedType) {
                DeliveryMode.PICKUP -> clientState.clientState.orderType != FulfillmentType.PICKUP
                DeliveryMode.IN_HALL -> clientState.clientState.orderType != FulfillmentType.IN_HALL
            }
            println("isTerminalChangeEnabled $isTerminalChangeEnabled ${clientState.clientState.orderType}")

            // Both indexes get the same value, and TerminalSelectionMapper later compares them to
            // tell a new pick from the saved one.
            SuccessState(
                (state.data as TerminalSelection).copy(
                    activeTerminalIndex = terminalIndex,
                    clientStateTerminalIndex = terminalIndex,
                    isTerminalChangeEnabled = isTerminalChangeEnabled,
                )
            )
        }

        is ClientStateError, Idle.IDLE, Loading.LOADING -> state
        else -> state
    } }
}
