/*
 * Holds one cart line item as a serializable record with nested modifier and slot lists, a detail
 * object and two prices; the file-level annotation routes both prices through PriceDtoSerializer.
 */
@file:UseSerializers(PriceDtoSerializer::class)

package app.cart.dto

import app.dto2.PriceDto
import app.dto2.PriceDtoSerializer
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.Serializable

/**
 * Properties without a default are required when decoding, while an absent removed or text field
 * becomes null and an absent allowInHall becomes false.
 */
@Serializable
data class CartProductDto(
    val id: String,
    val productId: String,
    val optionId: String,
    val modifiers: List<CartProductModifierDto>,
    val slots: List<CartProductSlotDto>,
    val free: Boolean,
    val allowCourier: Boolean,
    val allowPickup: Boolean,
    val allowInHall: Boolean = false,
    val fixedCount: Boolean,
    val fullPrice: Double,
    val price: PriceDto,
    val priceInPoints: PriceDto,
    val count: Int,
    val removed: Boolean? = null,
    val groupId: String,
    val forbidden: Boolean,
    val forbiddenReason: String? = null,
    val customTextForSaleInfoInCart: String? = null,
    val name: String,
    val productComposition: String,
    val cartProductDetail: CartProductDetailDto,
    val positionType: Int,
    val noOrderTypeReasonText: String? = null,
)
