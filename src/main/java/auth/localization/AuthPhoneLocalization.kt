/*
 * Holds the phone sign-in screen texts, decoded with kotlinx serialization.
 */
package auth.localization

import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so input missing any key fails to decode.
 */
@Serializable
public data class AuthPhoneLocalization(
    val phoneLabel: String,
    val phonePlaceholder: String,
    val authVariantsTitle: String,
    val smsVariant: String,
    val telegramVariant: String,
    val callVariant: String,
)
