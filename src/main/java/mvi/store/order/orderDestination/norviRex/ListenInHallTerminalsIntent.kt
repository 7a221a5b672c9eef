/*
 * Intent for the terminal select store that carries a CoroutineScope; its toString drops the
 * Intent suffix from the label.
 */
package mvi.store.order.orderDestination.norviRex

import kotlinx.coroutines.CoroutineScope

data class ListenInHallTerminalsIntent(val coroutineScope: CoroutineScope) : PickupTerminalSelectStore.Intent {
    override fun toString(): String = "ListenInHallTerminals(coroutineScope=$coroutineScope)"
}
