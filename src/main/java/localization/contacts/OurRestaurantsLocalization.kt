/*
 * Carries five localized text strings as one serializable record, and every key is required when
 * decoding.
 */
package localization.contacts

import kotlinx.serialization.Serializable

@Serializable
data class OurRestaurantsLocalization(
    val screenTitle: String,
    val address: String,
    val workTime: String,
    val onlineTour: String,
    val howToGetThere: String,
)
