package mvi.store.user.auth.v2.common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store of sign-in by a code sent to the phone: intents go in through dispatch, the screen state
 * comes out through state and one-off effects through effects.
 */
interface AuthStore {
    val state: MutableStateFlow<State>
    fun effects(): MutableSharedFlow<Effect>
    fun dispatch(intent: Intent)

    interface State
    interface Intent
    interface Effect
}
