/*
 * Bundles the phone mask, price and weight formatting strings into one serializable value.
 */
package app.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of them is missing.
 */
@Serializable
@SerialName("feature.application.localization.api.Formatter")
data class Formatter(
    val countryCode: String,
    val phoneMask: String,
    val phoneMaskReplacementChar: String,
    val phoneMaskReplaceNumbers: String,
    val priceFormat: String,
    val priceNumberFormat: String,
    val weightFormatter: String,
)
