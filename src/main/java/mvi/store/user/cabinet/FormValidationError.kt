/*
 * Effect naming the form field that failed validation and its error code.
 */
package mvi.store.user.cabinet

import validation.ValidationErrorCode

data class FormValidationError(
    val field: CabinetStore.Field,
    val error: ValidationErrorCode
) : CabinetStore.Effect
