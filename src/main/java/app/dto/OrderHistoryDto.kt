/*
 * Describes one past order as decoded by kotlinx.serialization, with nested points changes, line
 * items and an optional delivery address. Fields that are nullable with null defaults may be
 * absent from the input. Any other field missing from the input makes decoding fail.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderHistoryDto (
    @SerialName("RestaurantOrderID")
    val restaurantOrderId: String? = null,

    @SerialName("OrderLifeTime")
    val orderLifeTime: Long,

    @SerialName("Status")
    val status: Int,

    @SerialName("PersonCount")
    val personCount: Int,

    @SerialName("ID")
    val id: String,

    @SerialName("AddressId")
    val addressId: String,

    @SerialName("TargetTerminalID")
    val targetTerminalId: String,

    @SerialName("Number")
    val number: String,

    @SerialName("Created")
    val created: Long,

    @SerialName("RealOrderedCallback")
    val realOrderedCallback: Boolean? = null,

    @SerialName("PointsChanges")
    val pointsChanges: List<PointsChangeDto>,

    @SerialName("Items")
    val items: List<OrderHistoryItemDto>,

    @SerialName("SumTotal")
    val sumTotal: Double,

    @SerialName("RestaurantID")
    val restaurantId: String,

    @SerialName("OrderType")
    val orderType: Int? = null,

    @SerialName("Address")
    val deliveryAddress: AddressDto? = null,

    @SerialName("PriorityServiceCost")
    val priorityServiceCost: Double? = null,

    @SerialName("ServiceFeeCost")
    val serviceFeeCost: Double? = null
) {
    /**
     * The empty companion lets code declare extensions on OrderHistoryDto.Companion.
     */
    companion object
}
