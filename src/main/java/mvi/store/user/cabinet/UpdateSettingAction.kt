/*
 * Passes the enabled flag to the password auth repository's updateAuthSession. An error is only
 * printed. On success it emits CabinetAddressDismissed and resets the state to Unauthorized.
 */
package mvi.store.user.cabinet

import app.auth4.Unauthorized
import kotlinx.coroutines.flow.update
import result.ErrorResult
import result.SuccessResult

class UpdateSettingAction(
    private val store: CabinetStoreImpl,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        when (val result = store.passwordAuthRepository.updateAuthSession(enabled)) {
            is ErrorResult -> println("Change comment error: ${result.message}")
            is SuccessResult -> {
                store.effectChannel.emit(CabinetAddressDismissed)
                store.mutableState.update { Unauthorized }
            }
        }
    }
}
