package validation

import localization.ProfileMessagesLocalization
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ProfileField

/**
 * The text the profile form shows under [field] for a validation error [code]: a missing value,
 * a wrong length or an invalid value, in the field's own words where the localization has them.
 */
fun fieldErrorMessage(
    code: ValidationErrorCode,
    field: CabinetStore.Field,
    localization: ProfileMessagesLocalization,
): String = with(localization) {
    val length = code == ValidationErrorCode.TOO_SHORT || code == ValidationErrorCode.TOO_LONG
    when (field) {
        ProfileField.NAME -> when {
            code == ValidationErrorCode.EMPTY -> nameRequired
            length -> nameLength
            else -> nameInvalid
        }
        // The surname is optional: only its length is checked
        ProfileField.SURNAME -> surnameLength
        ProfileField.EMAIL -> when {
            code == ValidationErrorCode.EMPTY -> emailRequired
            length -> emailLength
            else -> emailInvalid
        }
        ProfileField.GENDER -> genderRequired
        ProfileField.BIRTHDAY -> when {
            code == ValidationErrorCode.EMPTY -> birthdayRequired
            length -> birthdayLength
            else -> birthdayInvalid
        }
        else -> unknown
    }
}
