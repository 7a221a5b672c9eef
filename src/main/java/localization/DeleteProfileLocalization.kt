/*
 * Carries four text values for a profile deletion prompt as one serializable record, and every key
 * is required when decoding.
 */
package localization

import kotlinx.serialization.Serializable

@Serializable
data class DeleteProfileLocalization(
    val title: String,
    val composition: String,
    val confirmButtonText: String,
    val cancelButtonText: String
)
