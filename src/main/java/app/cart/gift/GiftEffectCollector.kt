package app.cart.gift

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl
import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.AddToCartError
import mvi.store.cart.CartStore

/**
 * Shows the cart's refusal of a gift change as an error message. The compiled
 * GiftMultipleEffectCollector also shows a notice and a confirmation, whose texts
 * GiftMultipleLocalization does not hold; the cart store emits no such effects.
 */
class GiftEffectCollector(
    private val component: GiftMultipleComponentImpl,
) : FlowCollector<CartStore.Effect> {
    override suspend fun emit(value: CartStore.Effect) {
        if (value is AddToCartError) ClipboardCopyTool.copy(CopyEvent(value.message, CopyEventType.ERROR))
    }
}
