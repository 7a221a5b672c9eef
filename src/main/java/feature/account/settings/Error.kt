/*
 * Failure state of the account-settings screen, carrying only its message.
 */
package feature.account.settings

data class Error(
    val message: String,
): AccountSettingsStateBase()
