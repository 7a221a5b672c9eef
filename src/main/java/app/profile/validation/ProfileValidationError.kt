/*
 * Pairs a cabinet store field with the validation error code reported for it.
 */
package app.profile.validation

import mvi.store.user.cabinet.CabinetStore
import validation.ValidationErrorCode

data class ProfileValidationError(
    val field: CabinetStore.Field,
    val error: ValidationErrorCode,
)
