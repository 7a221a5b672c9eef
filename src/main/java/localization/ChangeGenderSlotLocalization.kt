/*
 * Holds the texts of a two-option choice with confirm and dismiss labels as one serializable
 * immutable value.
 */
package localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.user.ChangeGenderSlotLocalization")
data class ChangeGenderSlotLocalization(
    val title: String,
    val subtitle: String,
    val man: String,
    val woman: String,
    val confirmButtonText: String,
    val dismissButtonText: String,
)
