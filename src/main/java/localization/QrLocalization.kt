/*
 * Bundles five text strings into one serializable value.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key is required when decoding.
 */
@Serializable
data class QrLocalization(
    val activeTime: String,
    val expiredInfo: String,
    val expiredError: String,
    val error: String,
    val newQrCodeButton: String
)
