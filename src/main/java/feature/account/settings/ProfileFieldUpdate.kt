/*
 * Writes the localized message for a store validation error into one field's error slot of the
 * settings form, chosen by type: 0 name, 1 surname, 2 birthday, 3 email, any other value gender.
 */
package feature.account.settings

import localization.ProfileMessagesLocalization
import mvi.store.user.cabinet.FormValidationError
import mvi.store.user.cabinet.ProfileField
import validation.fieldErrorMessage

class ProfileFieldUpdate(
    val error: FormValidationError,
    val localization: ProfileMessagesLocalization,
    val type: Int
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    /**
     * Only the chosen error field is replaced and the other errors keep their messages; the state
     * must already be an AccountSettingsState, or the cast throws.
     */
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase {
        val cur = state as AccountSettingsState
        return when (type) {
            0 -> cur.copy(nameError = fieldErrorMessage(error.error, ProfileField.NAME, localization))
            1 -> cur.copy(surnameError = fieldErrorMessage(error.error, ProfileField.SURNAME, localization))
            2 -> cur.copy(birthdayError = fieldErrorMessage(error.error, ProfileField.BIRTHDAY, localization))
            3 -> cur.copy(emailError = fieldErrorMessage(error.error, ProfileField.EMAIL, localization))
            else -> cur.copy(genderError = fieldErrorMessage(error.error, ProfileField.GENDER, localization))
        }
    }

}
