/*
 * Reacts to cart store effects for the product details screen by handing localized messages to
 * ClipboardCopyTool. An add-to-cart error yields an ERROR event with the error text. A
 * remove-requested effect yields an INFO event with the success text, then waits 400 ms before
 * calling owner.resetEffect(). Any other effect is ignored.
 */
package app.product

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class CartEffectCollector(
    private val owner: ProductDetailsComponent,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleEffect(value as CartStore.Effect)
    }

    suspend fun handleEffect(effect: CartStore.Effect) {
        if (effect is AddToCartError) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    owner.localizationProvider.translations.appMessages.addToCartError,
                    CopyEventType.ERROR,
                ),
            )
        }
        if (effect is CartRemoveRequested) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    owner.localizationProvider.translations.appMessages.addToCartSuccess,
                    CopyEventType.INFO,
                ),
            )
            delay(400L)
            owner.resetEffect()
        }
    }
}
