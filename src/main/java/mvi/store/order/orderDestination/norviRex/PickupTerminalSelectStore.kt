package mvi.store.order.orderDestination.norviRex

import mvi.utils.store.Store
import mvi.utils.store.State

/**
 * Store whose state holds a TerminalSelection once loaded (as a success state) and which emits no
 * side effects.
 */
interface PickupTerminalSelectStore : Store<State, Any?, Any?> {
    interface Intent
}
