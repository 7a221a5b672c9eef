package feature.account.settings

import localization.ProfileMessagesLocalization
import mvi.store.user.cabinet.FormValidationError
import validation.fieldErrorMessage

/**
 * Maps a server FormValidationError onto one field's error text, chosen by type: 0 name, 1
 * surname, 2 birthday, 3 email, any other value gender.
 */
class ProfileFieldUpdate(
    val error: FormValidationError,
    val localization: ProfileMessagesLocalization,
    val type: Int
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase {
        // Throws ClassCastException if the state is not yet an AccountSettingsState.
        val cur = state as AccountSettingsState
        return when (type) {
            0 -> cur.copy(nameError = fieldErrorMessage(error.errors, NameField, localization))
            1 -> cur.copy(surnameError = fieldErrorMessage(error.errors, SurnameField, localization))
            2 -> cur.copy(birthdayError = fieldErrorMessage(error.errors, BirthdayField, localization))
            3 -> cur.copy(emailError = fieldErrorMessage(error.errors, EmailField, localization))
            else -> cur.copy(genderError = fieldErrorMessage(error.errors, GenderField, localization))
        }
    }

}
