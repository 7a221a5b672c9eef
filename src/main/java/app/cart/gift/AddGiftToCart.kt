/*
 * Sends the cart store an AddGiftMultipleProduct intent carrying the held gift's id each time the
 * instance is invoked.
 */
package app.cart.gift

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl
import mvi.store.cart.AddGiftMultipleProduct

class AddGiftToCart(
    private val component: GiftMultipleComponentImpl,
    private val gift: Gift,
) {
    suspend operator fun invoke() {
        component.cartStore.value.process(AddGiftMultipleProduct(productId = gift.id))
    }
}
