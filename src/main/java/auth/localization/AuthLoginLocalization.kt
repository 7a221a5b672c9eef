package auth.localization

import kotlinx.serialization.Serializable

/**
 * Strings of the password login screen (the phone field takes its texts from AuthPhoneLocalization).
 */
@Serializable
public data class AuthLoginLocalization(
    val passwordLabel: String,
    val passwordPlaceholder: String,
    val newPasswordButton: String,
    val registerButton: String,
    val loginButton: String,
)
