/*
 * Declares the login store's contract with its state, intent and effect types.
 */
package mvi.store.user.auth.v2.login

import auth.login.LoginState
import mvi.utils.store.Store

interface AuthLoginStore : Store<LoginState, AuthLoginStore.Intent, AuthLoginStore.Effect> {
    sealed interface Intent
    sealed interface Effect
}
