/*
 * Decodes a city whose "DistrictsPrices" groups each list departments, which in turn list
 * terminals.
 */
package contacts.feedback.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CityDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("DistrictsPrices") val districtsPrices: List<DistrictPricesDto>
)
