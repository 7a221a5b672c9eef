/*
 * Declares the ObteRix store's mutable state and its marker types.
 */
package mvi.store.user.obteRix

import kotlinx.coroutines.flow.MutableStateFlow

interface ObteRixStore {
    val state: MutableStateFlow<State>

    interface State
    interface Intent
}
