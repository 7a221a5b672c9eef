/*
 * Wraps the list of discounts found under the CurrentDiscounts key.
 */
package syroza.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountInfoDto (
    @SerialName("CurrentDiscounts")
    val currentDiscounts: List<DiscountItemDto>
)
