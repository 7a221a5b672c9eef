/*
 * User points store contract. Each state exposes data, which is null unless the state overrides
 * it.
 */
package mvi.store.user.userPoints

import kotlinx.coroutines.flow.MutableStateFlow

interface UserPointsStore {
    val state: MutableStateFlow<State>
    interface State {
        val data: UserPointsData?
            get() = null
    }
    interface Intent
    fun refresh()
}
