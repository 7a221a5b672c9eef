package auth.localization

import kotlinx.serialization.Serializable

/**
 * Strings of the confirmation code screen.
 */
@Serializable
public data class AuthCodeLocalization(
    val subtitle: String,
    val codeLabel: String,
    val codePlaceholder: String,
    val resendButton: String,
)
