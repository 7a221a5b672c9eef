/*
 * Turns the auth state into the cabinet screen state and formats the version label from the
 * cabinet strings.
 */
package cabinet

import app.auth4.AuthState
import app.auth4.Authorized
import app.auth4.Unauthorized
import app.holder.ApiException
import mvi.store.user.notifications.NotificationsStore

internal class NotificationsMapper(val component: CabinetComponent) {

    suspend fun invoke(state1: AuthState, state2: NotificationsStore.State): State2 {
        val component = component
        val strings = component.strings.cabinet
        // Every occurrence is replaced: for example, "v%NUMBER" with appVersion "3.2" becomes
        // "v3.2".
        val version = strings.version.replace("%NUMBER", state1.appVersion)
        // Only Loading, Authorized and Unauthorized map to a state; any other AuthState throws
        // ApiException.
        return when (state1) {
            is app.auth4.Loading -> Loading(version)
            is Authorized -> ScreenState(
                listOf(
                    strings.obteRix,
                    strings.favorites,
                    strings.braviLin,
                ),
                version,
            )
            is Unauthorized -> Guest(version = version)
            else -> throw ApiException()
        }
    }
}
