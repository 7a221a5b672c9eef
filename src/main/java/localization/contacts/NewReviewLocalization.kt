/*
 * Holds twenty-two localized text strings as one immutable, serializable record with no logic of
 * its own.
 */
package localization.contacts

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates a serializer keyed by these property names; since
 * every property is a non-null String without a default, decoding input that omits any key fails
 * rather than producing a partial object.
 */
@Serializable
data class NewReviewLocalization(
    val title: String,
    val ratingLabel: String,
    val personalDataTitle: String,
    val namePlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val restaurantPlaceholder: String,
    val addressPlaceholder: String,
    val yourReviewTitle: String,
    val themePlaceholder: String,
    val headingPlaceholder: String,
    val reviewTextPlaceholder: String,
    val photoPlaceholder: String,
    val sendButtonText: String,
    val phoneMask: String,
    val maskNumber: String,
    val dialogErrorTitle: String,
    val dialogErrorComposition: String,
    val dialogDismissButton: String,
    val backButton: String,
    val saveButton: String,
    val changeCitySlotTitle: String,
)
