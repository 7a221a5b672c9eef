package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the courier of an order is, as the order status reports it. */
@Serializable
@SerialName("feature.order.orderinfo.data.dto.CourierLocationDto")
data class CourierLocationDto(
    @SerialName("Latitude") val latitude: Double,
    @SerialName("Name") val name: String? = null,
    @SerialName("Longitude") val longitude: Double,
)

/** The serializer of [CourierLocationDto] under the name its companion copy uses. */
object CourierLocationSerializer : KSerializer<CourierLocationDto> by CourierLocationDto.serializer()
