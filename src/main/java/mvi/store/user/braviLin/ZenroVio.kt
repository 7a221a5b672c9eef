/*
 * Contract for the store: a mutable state flow plus a load trigger.
 */
package mvi.store.user.braviLin

import kotlinx.coroutines.flow.MutableStateFlow

interface ZenroVio {
    sealed interface State

    val state: MutableStateFlow<State>

    fun loadBraviLin()

    sealed interface Intent
}
