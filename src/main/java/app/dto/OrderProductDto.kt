/*
 * Holds one order product decoded by kotlinx.serialization, renaming capitalized wire keys such as
 * "PriceFull" to Kotlin properties and nesting an ImageDto.
 */
package app.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only option has a default, so a missing "OptionName" gives null, while any other missing key
 * fails decoding.
 */
@Serializable
@SerialName("feature.order.orderinfo.data.dto.OrderProductDto")
data class OrderProductDto(
    @SerialName("ProductID")      val id: String,
    @SerialName("OptionName")     val option: String? = null,
    @SerialName("Name")           val name: String,
    @SerialName("SmallImage")     val imageSmall: ImageDto,
    @SerialName("IsCombine")      val isCombine: Boolean,
    @SerialName("IsConstructor")  val isConstructor: Boolean,
    @SerialName("PriceFull")      val price: Double,
    @SerialName("PriceFullModified") val priceModified: Double,
    @SerialName("Count")          val count: Int,
)
