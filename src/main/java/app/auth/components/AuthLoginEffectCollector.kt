/*
 * Applies AuthLoginStore effects to one login component. A LoginError ends loading and shows the
 * formatted error, while LoginSuccess runs the owner's onRegister callback.
 */
package app.auth.components

import auth.ui.state.PasswordLoginState
import autherrors.AuthErrorFormatter
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.LoginError
import mvi.store.user.auth.v2.login.LoginSuccess

internal class AuthLoginEffectCollector(
    private val owner: AuthLoginComponentImpl,
) : FlowCollector<AuthLoginStore.Effect> {

    override suspend fun emit(value: AuthLoginStore.Effect) {
        // Effects of any other kind match no branch and are ignored.
        when (value) {
            is LoginError -> owner.updateState {
                // The error is rendered with the localized error texts.
                val error = AuthErrorFormatter.format(value.authError, owner.localizationProvider.translations.authErrors)
                (this as PasswordLoginState).copy(loading = false, error = error)
            }
            // LoginSuccess is a single object, so it is matched by equality instead of a type
            // check.
            LoginSuccess -> owner.onRegister.invoke()
        }
    }
}
