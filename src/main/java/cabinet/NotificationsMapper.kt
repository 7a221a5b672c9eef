package cabinet

import app.auth4.AuthGuest
import app.auth4.AuthLoading
import app.auth4.AuthState
import app.auth4.Authorized
import app.holder.ApiException
import mvi.store.user.notifications.NotificationsStore

internal class NotificationsMapper(val component: CabinetComponent) {

    /**
     * The version text has "%NUMBER" replaced by the app version before any state is chosen.
     */
    suspend fun invoke(state1: AuthState, state2: NotificationsStore.State): State2 {
        val component = component
        val strings = component.localizedStrings.cabinet
        val version = strings.version.replace("%NUMBER", state1.appVersion)
        // Only AuthLoading, Authorized and AuthGuest map to a state; any other AuthState throws
        // ApiException.
        return when (state1) {
            is AuthLoading -> Loading(version)
            is Authorized -> AuthorizedState(
                role = listOf(
                    strings.obteRix,
                    strings.favorites,
                    strings.braviLin,
                ),
                version = version,
            )
            is AuthGuest -> Guest(version = version)
            else -> throw ApiException()
        }
    }
}
