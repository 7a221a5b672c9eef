package feature.account.settings

/**
 * The loaded account settings: the screen's Data state.
 */
typealias AccountSettingsState = Data
