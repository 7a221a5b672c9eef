/*
 * View result carrying the product, its slots by id, and the button state.
 */
package app.lunch

data class ProductData(
	val product: BaseProduct,
	val slots: Map<String, Slot>,
	val addToCartButtonText: String,
	val addToCartButtonEnabled: Boolean
) : ViewResult()
