/*
 * Reloads the rank store whenever authorization reports Authorized; Unauthorized and Loading
 * states are ignored, so nothing is cleared on logout.
 */
package mvi.store.user.userRanks

import app.auth4.AuthState
import app.auth4.Authorized
import app.auth4.Loading
import app.auth4.Unauthorized
import kotlinx.coroutines.flow.FlowCollector

class UserRankEventCollector(
    private val store: UserRankStoreImpl,
) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        when (value) {
            is Authorized -> store.reload()
            Unauthorized, Loading -> Unit
        }
    }
}
