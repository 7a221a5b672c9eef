/*
 * Holds three serializable text strings for map search, namely the placeholder, helper text and
 * no-results message, under a fixed serial name.
 */
package localization.maps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.maps.MapsSearchLocalization")
data class MapsSearchLocalization(
    val searchPlaceholder: String,
    val searchHelperText: String,
    val searchNoResults: String,
)
