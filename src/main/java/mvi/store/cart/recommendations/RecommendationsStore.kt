/*
 * Contract for a store exposing mutable recommendation state and a refresh entry point.
 */
package mvi.store.cart.recommendations

import kotlinx.coroutines.flow.MutableStateFlow

interface RecommendationsStore {
    val state: MutableStateFlow<State>
    fun refresh()

    sealed interface Intent
    sealed interface State
}
