/*
 * Sends a single-unit add of the gift to the component's cart store, passing the caller's selected
 * flag as confirmed.
 */
package galvonix.ui

import mvi.store.cart.AddProductIntent

internal class AddRangedGiftToCart(
	private val component: GalvoNixComponentImpl,
	private val gift: Gift,
	private val selected: Boolean
) {
	suspend operator fun invoke() {
		component.cartStore.process(
			AddProductIntent(
				productId = gift.id,
				count = 1,
				confirmed = selected
			)
		)
	}
}
