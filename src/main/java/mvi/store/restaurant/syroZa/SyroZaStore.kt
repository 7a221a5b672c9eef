/*
 * Store contract: intents go in through dispatch on a caller-chosen scope, and state and one-off
 * effects come out as mutable flows.
 */
package mvi.store.restaurant.syroZa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface SyroZaStore {

    sealed interface Intent
    sealed interface State
    interface Effect

    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>
    fun dispatch(intent: Intent, scope: CoroutineScope)
}
