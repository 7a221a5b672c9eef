/*
 * Runs a password change through the store's cabinet repository and reports the outcome only as an
 * effect, leaving the auth state unchanged.
 */
package mvi.store.user.cabinet

import result.ErrorResult
import result.SuccessResult

class ChangePasswordAction(
    private val store: CabinetStoreImpl,
    private val password: String,
    private val confirmPassword: String
) {
    /**
     * An error result emits ChangePasswordError with the repository message; a success result
     * emits ChangePasswordSuccess instead.
     */
    suspend operator fun invoke() {
        // Both fields go to the repository exactly as given, and nothing here checks that they
        // match.
        when (
            val result = store.cabinetRepository.changePassword(
                password = password,
                confirmPassword = confirmPassword
            )
        ) {
            is ErrorResult ->
                store.effectChannel.emit(
                    ChangePasswordError(result.message)
                )

            is SuccessResult ->
                store.effectChannel.emit(
                    ChangePasswordSuccess
                )
        }
    }
}
