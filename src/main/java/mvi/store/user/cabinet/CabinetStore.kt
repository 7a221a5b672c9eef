/*
 * Cabinet store contract: callers send intents through dispatch, and observe the auth state flow
 * and the one-off effects flow.
 */
package mvi.store.user.cabinet

import app.auth4.AuthState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

interface CabinetStore {
    val state: MutableStateFlow<AuthState>
    fun getEffects(): MutableSharedFlow<Effect>
    fun dispatch(intent: Intent)

    interface Intent
    sealed interface Effect
    interface Field
}
