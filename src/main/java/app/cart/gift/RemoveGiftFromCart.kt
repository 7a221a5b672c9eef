/*
 * Sends the cart store a ReplaceGiftMultipleProductIntent with the held gift's id when invoked,
 * mirroring the add action for the same gift.
 */
package app.cart.gift

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl
import mvi.store.cart.ReplaceGiftMultipleProductIntent

class RemoveGiftFromCart(
    private val component: GiftMultipleComponentImpl,
    private val gift: Gift,
) {
    suspend operator fun invoke() {
        component.cartStore.value.process(ReplaceGiftMultipleProductIntent(productId = gift.id))
    }
}
