/*
 * Contract of the QR store: callers dispatch intents and observe a state flow and an effect flow.
 * The sealed state, intent and effect types are implemented in this package.
 */
package mvi.store.user.qr

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface QRStore {

    val state: MutableStateFlow<State>
    val effects: MutableSharedFlow<Effect>

    fun dispatch(intent: Intent)

    sealed interface State
    sealed interface Intent
    sealed interface Effect
}
