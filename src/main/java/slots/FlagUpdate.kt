package slots

import feature.account.settings.AccountSettingsState
import feature.account.settings.AccountSettingsStateBase

/**
 * Sets one of the profile's news switches: flag 2 is the e-mail news, 3 the SMS news.
 */
class FlagUpdate(
    val flag: Int,
    val value: Boolean,
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase {
        val cur = state as AccountSettingsState
        return when (flag) {
            2 -> cur.copy(receiveEmail = value)
            3 -> cur.copy(receiveSms = value)
            else -> throw IllegalArgumentException("FlagUpdate flag $flag")
        }
    }
}
