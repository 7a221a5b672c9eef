/*
 * Sends an edited profile to the cabinet repository with its birthday rebuilt through SelectState.
 * A successful result is applied to the store before UpdateProfileSuccess is emitted. Every
 * failure ends as an UpdateProfileError effect.
 */
package mvi.store.user.cabinet

import cabinet2.ChangeProfileRequest
import format.SelectState
import result.ErrorResult
import result.SuccessResult

class UpdateProfileAction(
    private val profile: ChangeProfileRequest,
    private val store: CabinetStoreImpl
) {
    suspend operator fun invoke() {
        // The try also covers the SelectState build and applyResult, so failures in either also
        // end in the catch below.
        try {
            // The birthday is re-encoded before the profile is sent
            val profile = profile.copy(bday = profile.bday?.let { SelectState(it, 3).build() })
            when (
                val result = store.cabinetRepository.updateCabinet(
                    profile
                )
            ) {
                is ErrorResult -> throw Throwable(result.message)
                is SuccessResult -> {
                    store.applyResult(result)
                    store.effectChannel.emit(UpdateProfileSuccess)
                }
            }
        } catch (t: Throwable) {
            // Repository errors reach this point as well, because they are rethrown as Throwable;
            // a null message falls back to a fixed text.
            store.effectChannel.emit(
                UpdateProfileError(
                    message = t.message ?: "Unknown Exception"
                )
            )
        }
    }
}
