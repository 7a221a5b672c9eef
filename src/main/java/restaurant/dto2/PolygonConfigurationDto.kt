/*
 * Describes a map polygon for kotlinx.serialization: three colour strings default to "#000000"
 * when absent, while coordinates are required and nested three lists deep.
 */
package restaurant.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.restaurant.data.dto.PolygonConfigurationDto")
data class PolygonConfigurationDto(
    @SerialName("StrokeColor") val strokeColor: String = "#000000",
    @SerialName("FillColor") val fillColor: String = "#000000",
    @SerialName("FillColorOnSelected") val fillColorSelected: String = "#000000",
    @SerialName("Coordinates") val coordinates: List<List<List<Double>>>
)
