/*
 * Turns cart store effects into localized copy events sent through ClipboardCopyTool. An
 * AddToCartError sends the addToCartError text as an ERROR event. A CartRemoveRequested sends the
 * addToCartSuccess text as an INFO event, then pauses and navigates back. Other effects are
 * ignored.
 */
package app.cart.store

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class CartEffectCollector(
    private val component: ProductDetailsComponent
) : FlowCollector<CartStore.Effect> {

    suspend fun handleEffect(effect: CartStore.Effect) {
        if (effect is AddToCartError) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    component.getLocalizationProvider().translations.appMessages.addToCartError,
                    CopyEventType.ERROR
                )
            )
        }
        if (effect is CartRemoveRequested) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    component.getLocalizationProvider().translations.appMessages.addToCartSuccess,
                    CopyEventType.INFO
                )
            )
            // Navigation waits until after this 400 ms suspension, and it is skipped if the
            // collecting coroutine is cancelled during it.
            delay(400)
            component.navigateBack()
        }
    }

    /**
     * Effects are handled one at a time, because emit suspends until handleEffect returns.
     */
    override suspend fun emit(value: CartStore.Effect) {
        handleEffect(value)
    }
}
