/*
 * Serializable model of a restaurant's service modes (courier delivery, self-service, in-hall) and
 * its list of delivery areas.
 */
package app.dallemex.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the three flags is absent, while a missing DeliveryAreas key yields
 * null.
 */
@Serializable
@SerialName("feature.restaurant.dallemex.data.dto.DalleMexDto")
internal data class DalleMexDto(
    @SerialName("EnableDeliveryCourier")
    val deliveryEnabled: Boolean,
    @SerialName("EnableSelfService")
    val pickupEnabled: Boolean,
    @SerialName("EnableInHall")
    val inHallEnabled: Boolean,
    @SerialName("DeliveryAreas")
    val deliveryAreas: List<DeliveryAreaDto>? = null,
)
