/*
 * Holds one cart row ready for display, with its labels, prices and flags kept as text, and its
 * gift type and split mode driving what the cart screen does when the row is tapped.
 */
package app.cart.actions

import app.cart4.GiftType
import app.enums.SplitMode

/**
 * Prices arrive already formatted as text, so nothing here computes amounts.
 */
data class CartItem(
    val id: String,
    val productId: String,
    val image: String,
    val name: String,
    val subtitle: String?,
    val composition: String?,
    val option: String?,
    val quantity: Int,
    val price: String,
    val oldPrice: String?,
    val editable: Boolean = true,
    val removed: String?,
    val restoreButton: String?,
    val active: Boolean,
    val soldInfo: String,
    val soldButton: String,
    val isFixedCount: Boolean,
    val groupId: String,
    val removableIngredients: String?,
    val isPresent: Boolean,
    val changePresentButtonLabel: String,
    val cartItemType: GiftType,
    val apiType: SplitMode,
    val showStepper: Boolean,
    val customTextForSaleInfo: String?,
    val noOrderTypeReasonText: String?,
    val forbiddenReason: String?
)
