/*
 * Contract for the ralmeNo store: a writable state flow plus a refresh trigger.
 */
package mvi.store.user.ralmeNo

import kotlinx.coroutines.flow.MutableStateFlow

interface RalmeNoStore {
    val state: MutableStateFlow<State>
    interface State
    interface Intent
    fun refresh()
}
