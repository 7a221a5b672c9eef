/*
 * Contract for the order terminal store: a mutable observable state plus a dispatch entry point
 * for intents.
 */
package mvi.store.order.orderTerminal

import kotlinx.coroutines.flow.MutableStateFlow

interface OrderTerminalStore {
    val state: MutableStateFlow<State>

    fun dispatch(intent: Intent)

    interface State
    interface Intent
}
