/*
 * Routes AuthStore effects for a phone presenter. A verification success hands the store to the
 * presenter's onResult, and CloseEffect fires the NavigationHub event.
 */
package app.auth.components

import arora.multiplatform.utils.navigation.NavigationHub
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.CloseEffect
import mvi.store.user.auth.v2.common.PhoneVerificationSuccessEffect

internal class AuthStoreEffectCollector(
    private val owner: AuthPhonePresenter,
) : FlowCollector<AuthStore.Effect> {

    override suspend fun emit(value: AuthStore.Effect) {
        when (value) {
            is PhoneVerificationSuccessEffect -> {
                // A success that only resent the code leaves the user on the same step.
                if (!value.isResendCode) {
                    owner.onResult(owner.getStore())
                }
            }
            CloseEffect -> NavigationHub.launchEvent()
        }
    }
}
