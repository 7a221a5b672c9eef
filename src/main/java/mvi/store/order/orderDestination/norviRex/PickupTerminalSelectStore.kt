package mvi.store.order.orderDestination.norviRex

import mvi.utils.store.Store
import app.order.terminal.TerminalSelection

/**
 * Store whose state is a TerminalSelection and which emits no side effects.
 */
interface PickupTerminalSelectStore : Store<TerminalSelection, PickupTerminalSelectStore.Intent, Unit> {
    interface Intent
}
