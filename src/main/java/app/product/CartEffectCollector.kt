package app.product

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyTextsError
import clipboard.CopyTextsRemoved
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class CartEffectCollector(
    private val owner: ProductDetailsComponent,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any non-cart effect value fails the cast.
        handleEffect(value as CartStore.Effect)
    }

    suspend fun handleEffect(effect: CartStore.Effect) {
        if (effect is AddToCartError) {
            ClipboardCopyTool.send(
                CopyEvent(
                    owner.localizationProvider.strings().cart.errorMessage,
                    CopyTextsError,
                ),
            )
        }
        if (effect is CartRemoveRequested) {
            ClipboardCopyTool.send(
                CopyEvent(
                    owner.localizationProvider.strings().cart.removedMessage,
                    CopyTextsRemoved,
                ),
            )
            // Waits 400 ms after the removal message before resetting the effect.
            delay(400L)
            owner.resetEffect()
        }
    }
}
