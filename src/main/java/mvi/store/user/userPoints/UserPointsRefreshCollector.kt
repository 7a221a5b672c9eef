/*
 * Watches the authentication state and refreshes the user points store each time an Authorized
 * value arrives. Unauthorized and Loading leave the store's state untouched.
 */
package mvi.store.user.userPoints

import app.auth4.AuthState
import app.auth4.Authorized
import app.auth4.Loading
import app.auth4.Unauthorized
import kotlinx.coroutines.flow.FlowCollector

class UserPointsRefreshCollector(
    private val store: UserPointsStoreImpl,
) : FlowCollector<AuthState> {
    override suspend fun emit(value: AuthState) {
        when (value) {
            is Authorized -> {
                store.refresh()
            }

            Unauthorized -> {
            }

            Loading -> {
            }
        }
    }
}
