package stateupdates

import feature.account.settings.AccountSettingsState
import feature.account.settings.AccountSettingsStateBase

/**
 * Marks the profile's save as started: the state shows loading until the store answers. [kind] is
 * the caller's case number (20, the profile's save).
 */
class SaveStartedUpdate(
    val kind: Int,
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase =
        (state as AccountSettingsState).copy(loading = true)
}
