package app.lunch

import mvi.store.cart.AddLaunch

/**
 * Sends all slots, in insertion order (each slot id with its chosen product's id), together
 * with the owner's product id to the cart.
 */
internal class SaveSlotsToCart(
	private val owner: LunchProductDetailsComponentImpl,
	private val slots: LinkedHashMap<String, Slot>
) {
	suspend operator fun invoke() {
		owner.cartStore.process(
			AddLaunch(slots.mapValuesTo(LinkedHashMap()) { it.value.selectedProduct!!.id }, owner.productId)
		)
	}
}
