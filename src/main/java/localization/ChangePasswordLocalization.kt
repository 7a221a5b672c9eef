/*
 * Groups six text values for a password change form into one serializable record.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * Every key is required when decoding, because no property has a default value.
 */
@Serializable
data class ChangePasswordLocalization(
    val title: String,
    val passwordRules: String,
    val passwordLabel: String,
    val confirmPasswordLabel: String,
    val successButton: String,
    val cancelButton: String
)
