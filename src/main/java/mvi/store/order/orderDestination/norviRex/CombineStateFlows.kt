package mvi.store.order.orderDestination.norviRex

import app.order.terminal.ClientStateReducer
import app.order.terminal.DeliveryMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientStateStore
import mvi.utils.store.State

/**
 * Keeps the store's state following the terminal flow and the client state: the client's terminal
 * for [deliveryMode] is marked active as each of them changes.
 */
suspend fun PickupTerminalSelectStoreImpl.combineStateFlows(terminals: Flow<State>, deliveryMode: DeliveryMode) {
    val reducer = ClientStateReducer(deliveryMode)
    combine(terminals, clientStateStore.state) { state, clientState ->
        reducer(state, clientState as ClientStateStore.State)
    }.collect { state ->
        println("PickupTerminal select store state $state")
        updateState { state }
    }
}
