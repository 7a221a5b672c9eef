/*
 * Pairs a title and a description string in a serializable value whose encoded name is the serial
 * name declared on the class.
 */
package app.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.CourierOnMapLocalization")
data class CourierOnMapLocalization(
    val title: String,
    val description: String,
)
