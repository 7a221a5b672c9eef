/*
 * Groups sixteen text strings into one immutable value that kotlinx.serialization can encode and
 * decode as a single object.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails unless the input supplies
 * each key.
 */
@Serializable
data class ProfileMessagesLocalization(
    val nameRequired: String,
    val nameLength: String,
    val nameInvalid: String,
    val surnameLength: String,
    val emailRequired: String,
    val emailLength: String,
    val emailInvalid: String,
    val genderRequired: String,
    val birthdayRequired: String,
    val birthdayLength: String,
    val birthdayInvalid: String,
    val birthdayInfo: String,
    val unauthorizedUser: String,
    val profileUpdateSuccess: String,
    val profileUpdateError: String,
    val unknown: String
)
