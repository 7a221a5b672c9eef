package feature.account.settings

/**
 * State of the account settings screen: the loaded account data or an error.
 */
abstract class AccountSettingsStateBase
