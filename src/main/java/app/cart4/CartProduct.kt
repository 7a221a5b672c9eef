/*
 * Holds one cart entry as an immutable value: the product and option it points to, chosen
 * modifiers and slots, prices, count and availability flags per order type.
 */
package app.cart4

import app.order3.Price

/**
 * Modifiers and slots are nullable, so callers must handle null as well as an empty list;
 * data-class equality and copy cover every field, including the nested detail.
 */
data class CartProduct(
    val id: String,
    val productId: String,
    val optionId: String?,
    val modifiers: List<CartProductModifier>?,
    val slots: List<CartProductSlot>?,
    val free: Boolean,
    val isAllowCourier: Boolean,
    val isAllowPickup: Boolean,
    val isAllowInHall: Boolean,
    val isFixedCount: Boolean,
    val fullPrice: Double,
    val price: Price,
    val priceInPoints: Price,
    val count: Int,
    val removed: Boolean,
    val groupId: String,
    val isForbidden: Boolean,
    val forbiddenReason: String?,
    val customTextForSaleInfo: String?,
    val name: String,
    val productComposition: String?,
    val cartProductDetail: CartProductDetail,
    val cartItemType: GiftType,
    val noOrderTypeReasonText: String?
)
