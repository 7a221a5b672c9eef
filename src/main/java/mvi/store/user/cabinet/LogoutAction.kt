/*
 * Logs the user out through the password auth repository's signUp call. A failure is only printed.
 * On success it emits CabinetAddressDismissed and sets the state to Unauthorized.
 */
package mvi.store.user.cabinet

import app.auth4.Unauthorized
import kotlinx.coroutines.flow.update
import result.ErrorResult
import result.SuccessResult

class LogoutAction(
    private val store: CabinetStoreImpl,
    private val comment: String
) {
    suspend operator fun invoke() {
        when (val result = store.passwordAuthRepository.signUp()) {
            is ErrorResult -> println("Change comment error: ${result.message}")
            is SuccessResult -> {
                store.effectChannel.emit(CabinetAddressDismissed)
                store.mutableState.update { Unauthorized }
            }
        }
    }
}
