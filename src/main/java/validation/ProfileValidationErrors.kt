/*
 * Maps the exception thrown by a profile field check to a validation error for that field by
 * matching the exception's type against the known validation exceptions.
 */
package validation

import app.profile.validation.ProfileValidationError
import exceptions.EmptyFieldException
import exceptions.InvalidEmailException
import exceptions.TooLongException
import exceptions.TooShortException
import mvi.store.user.cabinet.CabinetStore

/**
 * Turns the exception a field check threw into the field's validation error.
 */
object ProfileValidationErrors {
    /**
     * A throwable of any other type becomes INVALID, so the result always carries a code; a
     * TooLongException, for example, gives TOO_LONG.
     */
    fun from(field: CabinetStore.Field, e: Throwable): ProfileValidationError =
        ProfileValidationError(
            field = field,
            error = when (e) {
                is EmptyFieldException -> ValidationErrorCode.EMPTY
                is TooShortException -> ValidationErrorCode.TOO_SHORT
                is TooLongException -> ValidationErrorCode.TOO_LONG
                is InvalidEmailException -> ValidationErrorCode.INVALID_EMAIL
                else -> ValidationErrorCode.INVALID
            }
        )
}
