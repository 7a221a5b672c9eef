package inputs

import feature.account.settings.AccountSettingsState
import feature.account.settings.AccountSettingsStateBase

/**
 * Puts a typed text into the profile's state. The [kind] is the field; only the birthday (28) is
 * typed through here. A new text clears the field's error.
 */
class TextInputUpdate(
    val text: String,
    val kind: Int,
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase = when (kind) {
        28 -> (state as AccountSettingsState).copy(birthday = text, birthdayError = null)
        else -> throw IllegalArgumentException("TextInputUpdate kind $kind")
    }
}
