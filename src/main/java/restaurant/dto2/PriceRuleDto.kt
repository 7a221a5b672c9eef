package restaurant.dto2

import kotlinx.serialization.Serializable

/**
 * Delivery price that applies from the order sum sumFrom on.
 */
@Serializable(with = PriceRuleDtoSerializer::class)
data class PriceRuleDto(
    val deliveryPrice: Double,
    val sumFrom: Double,
)
