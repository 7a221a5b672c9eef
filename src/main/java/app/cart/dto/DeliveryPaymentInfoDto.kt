/*
 * Holds delivery-cost and minimum-sum figures decoded with kotlinx.serialization; with no
 * @SerialName, the JSON keys must match the property names exactly.
 */
package app.cart.dto

import kotlinx.serialization.Serializable

/**
 * Only changedMinSumByRule and needForFreeDelivery may be absent and become null; any other
 * missing key fails decoding.
 */
@Serializable
data class DeliveryPaymentInfoDto(
    val modifiedMinSum: Double,
    val freeDelivery: Boolean,
    val deliveryCost: Double,
    val modifiedDeliveryCost: Double,
    val minSum: Double,
    val changedMinSumByRule: Boolean? = null,
    val cancelMinCost: Boolean,
    val needForFreeDelivery: Double? = null,
)
