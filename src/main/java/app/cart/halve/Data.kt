/*
 * Loaded state for building an item from two halves: selected indices, merge button state,
 * quantity and prices.
 */
package app.cart.halve

data class Data(
    val headerTitle: String,
    val leftHalves: List<HalveItem>,
    val rightHalves: List<HalveItem>,
    val leftItem: Int,
    val rightItem: Int,
    val mergeButtonEnabled: Boolean,
    val mergeButtonText: String,
    val isMerged: Boolean,
    val count: Int,
    val costLabel: String,
    val addToCartLabel: String,
    val price: String,
    val totalPrice: Double,
    val maxCount: Int
): ScreenState()
