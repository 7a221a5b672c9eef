package app.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The delivery address of an order, with the parts the order mappers read. Every part may be
 * absent.
 */
@Serializable
@SerialName("feature.order.orderinfo.data.dto.AddressDto")
data class AddressDto(
    @SerialName("City") val city: String? = null,
    @SerialName("Street") val street: String? = null,
    @SerialName("House") val house: String? = null,
    @SerialName("BuildingUnit") val buildingUnit: String? = null,
    @SerialName("ApartmentNumber") val apartmentNumber: String? = null,
    @SerialName("Section") val section: String? = null,
    @SerialName("Floor") val floor: String? = null,
    @SerialName("FlatDoor") val flatDoor: String? = null,
)

/** The serializer of [AddressDto] under the name the order serializers use. */
object AddressSerializer : KSerializer<AddressDto> by AddressDto.serializer()
