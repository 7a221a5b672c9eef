/*
 * Menu store contract: callers dispatch events on their own scope and read the results from one
 * state flow.
 */
package mvi.store.nomenclature.menu

import app.coroutines.ComponentScope
import kotlinx.coroutines.flow.MutableStateFlow

interface MenuStore {
    fun dispatch(event: Event, coroutineScope: ComponentScope)
    val state: MutableStateFlow<State>

    sealed interface Event
    sealed interface State
}
