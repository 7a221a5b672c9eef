/*
 * Holds one required localized string, serialized by kotlinx.serialization under a fixed serial
 * name.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.order.LastOrderLocalization")
data class LastOrderLocalization(
    val detailedOrderButton: String,
)
