/*
 * Contract for the favorites store: observable mutable state plus intent dispatch.
 */
package mvi.store.user.favorites

import kotlinx.coroutines.flow.MutableStateFlow

interface FavoritesStore {
    sealed interface State

    val state: MutableStateFlow<State>

    fun dispatch(intent: Intent)

    sealed interface Intent
}
