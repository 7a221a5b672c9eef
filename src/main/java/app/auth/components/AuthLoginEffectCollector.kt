package app.auth.components

import app.dispatch.LambdaDispatcher
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.auth.v2.login.AuthLoginStore
import mvi.store.user.auth.v2.login.LoginErrorEffect
import mvi.store.user.auth.v2.login.RegisterEffect

internal class AuthLoginEffectCollector(
    private val owner: AuthLoginComponentImpl,
) : FlowCollector<AuthLoginStore.Effect> {

    override suspend fun emit(value: AuthLoginStore.Effect) {
        when (value) {
            is LoginErrorEffect -> owner.updateState(LambdaDispatcher(26, value, owner))
            // RegisterEffect is a single object, so it is matched by equality instead of a type
            // check.
            RegisterEffect -> owner.onRegister.invoke()
        }
    }
}
