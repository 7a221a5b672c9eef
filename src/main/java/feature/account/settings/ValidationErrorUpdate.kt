/*
 * Sets the settings form's birthday error to the localized birthdayLength text; onSaveClick passes
 * errorType 0 for a malformed or impossible date and 1 for a date in the future.
 */
package feature.account.settings

import localization.ProfileMessagesLocalization

class ValidationErrorUpdate(
    val localization: ProfileMessagesLocalization,
    val errorType: Int
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase {
        // The cast throws ClassCastException unless the state is an AccountSettingsState.
        val cur = state as AccountSettingsState
        return when (errorType) {
            0 -> cur.copy(birthdayError = localization.birthdayLength)
            else -> cur.copy(birthdayError = localization.birthdayLength)
        }
    }

}
