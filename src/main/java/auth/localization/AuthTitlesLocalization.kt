package auth.localization

import kotlinx.serialization.Serializable

/**
 * Локализация заголовков экранов авторизации.
 */
@Serializable
public data class AuthTitlesLocalization(
    val login: String,
    val smsPhone: String,
    val registerPhone: String,
    val resetPasswordPhone: String,
    val code: String,
)
