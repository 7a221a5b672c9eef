/*
 * Holds four serializable text strings for a maps screen, under a fixed serial name that does not
 * depend on the package.
 */
package localization.maps

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.application.localization.api.maps.MapsLocalization")
data class MapsLocalization(
    val outOfDeliveryArea: String,
    val searchAddress: String,
    val saveButton: String,
    val specifyButton: String,
)
