package mvi.store.order.orderDestination.norviRex

import Kd.d

/**
 * Carries the scope in which hall-terminal listening should run.
 */
data class ListenInHallTerminalsIntent(val coroutineScope: d) : PickupTerminalSelectStore.Intent {
    override fun toString(): String = "ListenInHallTerminals(coroutineScope=$coroutineScope)"
}
