/*
 * Describes one discount entry that pairs an action product with a current product, along with a
 * cell number and an end time.
 */
package syroza.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only NotShowInMenu may be absent, and it then defaults to false; a missing value for any other
 * key fails decoding.
 */
@Serializable
data class DiscountItemDto (
    @SerialName("ID")
    val id: String,
    @SerialName("CurrentProductOptionID")
    val currentProductOptionId: String,
    @SerialName("Cell")
    val cell: Int,
    @SerialName("NotShowInMenu")
    val notShowInMenu: Boolean = false,
    @SerialName("ActionProductData")
    val actionProductData: DiscountProductDto,
    @SerialName("CurrentProductData")
    val currentProductData: DiscountProductDto,
    @SerialName("TimeEndSecTS")
    val timeEndSecTs: Double
)
