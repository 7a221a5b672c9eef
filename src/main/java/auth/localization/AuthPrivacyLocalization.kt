package auth.localization

import kotlinx.serialization.Serializable

/**
 * Локализация блока приватности экрана авторизации.
 */
@Serializable
public data class AuthPrivacyLocalization(
    val privacy: String,
    val privacyLinkPart: String,
)
