/*
 * Holds one delivery target decoded through kotlinx.serialization, with each property read from
 * the PascalCase JSON key its @SerialName gives.
 */
package restaurant.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a payload missing any key, including DistrictsPrices, fails to
 * decode.
 */
@Serializable
@SerialName("feature.restaurant.data.dto.DeliveryTargetDto")
data class DeliveryTargetDto(
    @SerialName("ID")
    val id: String,
    @SerialName("DeliverySumPaid")
    val deliverySumPaid: Float,
    @SerialName("RestaurantID")
    val restaurantId: String,
    @SerialName("OrganizationID")
    val organizationId: String,
    @SerialName("Title")
    val title: String,
    @SerialName("DeliverySum")
    val deliverySum: Float,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("Weight")
    val weight: Int,
    @SerialName("DistrictsPrices")
    val districts: List<DistrictDto>
)
