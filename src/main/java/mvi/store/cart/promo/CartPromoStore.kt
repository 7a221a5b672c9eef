/*
 * Contract for the promo store: intents enter through dispatch, current state sits in a StateFlow,
 * and one-shot effects flow separately.
 */
package mvi.store.cart.promo

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface CartPromoStore {

    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>

    fun dispatch(intent: Intent)

    /// intents

    sealed interface Intent

    /// states

    sealed interface State

    /// effects

    sealed interface Effect
}
