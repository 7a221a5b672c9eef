package app.cart.halve

import arora.multiplatform.utils.navigation.NavigationHub
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.ErrorStyle
import clipboard.SuccessStyle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class EffectCollector(
    private val component: HalvesDetailsComponent,
) : FlowCollector<CartStore.Effect> {
    override suspend fun emit(value: CartStore.Effect) {
        // The two checks are independent; an effect of neither type is ignored.
        if (value is AddToCartError) {
            ClipboardCopyTool.send(
                CopyEvent(
                    component.localization.strings.appMessages.cartError,
                    ErrorStyle
                )
            )
        }

        if (value is CartRemoveRequested) {
            ClipboardCopyTool.send(
                CopyEvent(
                    component.localization.strings.appMessages.cartUpdated,
                    SuccessStyle
                )
            )
            // Navigation waits 400 ms after the success message is sent, and happens only for
            // CartRemoveRequested.
            delay(400L)
            NavigationHub.launchEvent()
        }
    }
}
