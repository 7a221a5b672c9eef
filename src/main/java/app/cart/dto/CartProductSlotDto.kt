/*
 * Describes one cart product slot as a kotlinx.serialization data class, mapping capitalised keys
 * to properties; it carries four Double prices, and the image may be absent, in which case it
 * defaults to null.
 */
package app.cart.dto

import app.dto2.ImageDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("feature.clientstate.data.dto.CartProductSlotDto")
data class CartProductSlotDto(
    @SerialName("ID") val id: String,
    @SerialName("Modifiers") val modifiers: List<String>,
    @SerialName("Name") val name: String,

    @SerialName("Price") val price: Double,
    @SerialName("PriceFull") val priceFull: Double,
    @SerialName("PriceModified") val priceModified: Double,
    @SerialName("PriceFullModified") val priceFullModified: Double,
    @SerialName("ImageMobile") val image: ImageDto? = null,
)
