/*
 * Contract for the user-rank store: observable state plus reload.
 */
package mvi.store.user.userRanks

import kotlinx.coroutines.flow.MutableStateFlow

interface UserRankStore {
    val state: MutableStateFlow<State>

    fun reload()

    interface Intent

    interface State
}
