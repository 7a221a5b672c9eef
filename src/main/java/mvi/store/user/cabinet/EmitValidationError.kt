/*
 * Turns an optional profile validation error into a FormValidationError effect on the store's
 * channel, copying its field and error code; a null error emits nothing.
 */
package mvi.store.user.cabinet

import app.profile.validation.ProfileValidationError

class EmitValidationError(
    private val validationError: ProfileValidationError?,
    private val store: CabinetStoreImpl
) {
    suspend operator fun invoke() {
        validationError?.let {
            store.effectChannel.emit(
                FormValidationError(
                    field = it.field,
                    error = it.error
                )
            )
        }
    }
}
