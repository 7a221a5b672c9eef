/*
 * Holds fourteen text values for changing the main contact phone as one serializable record;
 * kotlinx.serialization maps each property to a key of the same name.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any one of the fourteen keys is missing.
 */
@Serializable
data class ChangeMainContactLocalization(
    val title: String,
    val subtitle: String,
    val phoneFieldLabel: String,
    val codeFieldPlaceholder: String,
    val codeFieldLabel: String,
    val infoMessage: String,
    val requestSmsButton: String,
    val changePhoneButton: String,
    val unknownError: String,
    val maskForAndroid: String,
    val maskNumberForAndroid: String,
    val maskForCode: String,
    val loading: String,
    val newRequestSmsButton: String
)
