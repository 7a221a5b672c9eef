/*
 * Holds the texts for picking a deletion reason, with cancel and delete labels, as one
 * serializable value.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded type tags unchanged if this class is moved or renamed, and
 * every field is required.
 */
@Serializable
@SerialName("feature.application.localization.api.user.SelectDeleteReasonLocalization")
data class SelectDeleteReasonLocalization(
    val title: String,
    val composition: String,
    val incorrectPersonalInformation: String,
    val anotherProfile: String,
    val dissatisfiedWithTheRestaurant: String,
    val other: String,
    val cancel: String,
    val delete: String,
    val reasonForProfileDeletion: String,
)
