package app.cart.store

import app.event2.ClipboardCopyTool
import app.event2.CopyEvent
import app.event2.ErrorText
import app.event2.SuccessText
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class CartEffectCollector(
    private val component: ProductDetailsComponent
) : FlowCollector<CartStore.Effect> {

    suspend fun handleEffect(effect: CartStore.Effect) {
        // Both checks run independently, so an effect of neither type is ignored.
        if (effect is AddToCartError) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    component.localizationProvider.config.cartMessages.error,
                    ErrorText
                )
            )
        }
        if (effect is CartRemoveRequested) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    component.localizationProvider.config.cartMessages.success,
                    SuccessText
                )
            )
            // The pause leaves the success message visible for 400 ms before the screen closes.
            delay(400)
            // Runs only after a successful removal request, never after an error.
            component.navigateBack()
        }
    }

    override suspend fun emit(value: CartStore.Effect) {
        handleEffect(value)
    }
}
