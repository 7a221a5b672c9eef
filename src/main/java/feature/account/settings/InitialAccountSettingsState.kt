package feature.account.settings

/**
 * The profile's state before the cabinet store has told whether someone is signed in.
 */
data object InitialAccountSettingsState : AccountSettingsStateBase()
