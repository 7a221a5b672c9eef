package mvi.store.user.auth.v2.common

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the store the scope its resend timer runs in, so the timer stops with that scope.
 */
data class SetTimerScopeIntent(
    val scope: CoroutineScope
) : AuthStore.Intent
