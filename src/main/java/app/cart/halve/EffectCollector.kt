/*
 * Turns cart store effects into user feedback for the halves details screen. An add-to-cart error
 * copies a localized error message through ClipboardCopyTool, while a removal request copies an
 * info message, pauses, then fires a navigation event.
 */
package app.cart.halve

import arora.multiplatform.utils.navigation.NavigationHub
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class EffectCollector(
    private val component: HalvesDetailsComponent,
) : FlowCollector<CartStore.Effect> {
    override suspend fun emit(value: CartStore.Effect) {
        // The two checks are independent, and effects matching neither are ignored.
        if (value is AddToCartError) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    component.localization.translations.appMessages.addToCartError,
                    CopyEventType.ERROR
                )
            )
        }

        if (value is CartRemoveRequested) {
            ClipboardCopyTool.copy(
                CopyEvent(
                    component.localization.translations.appMessages.addToCartSuccess,
                    CopyEventType.INFO
                )
            )
            // The navigation event waits 400 ms, and this collector is held until then.
            delay(400L)
            NavigationHub.launchEvent()
        }
    }
}
