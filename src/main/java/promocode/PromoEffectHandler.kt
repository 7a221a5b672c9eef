/*
 * Reacts to promo store effects by copying an activation error's message through ClipboardCopyTool
 * as an ERROR copy event, while the successful activation effect does nothing.
 */
package promocode

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import clipboard.CopyEventType
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.PromoActivatedEffect
import mvi.store.cart.promo.PromoActivationErrorEffect

object PromoEffectHandler : FlowCollector<CartPromoStore.Effect> {
    override suspend fun emit(value: CartPromoStore.Effect) {
        when (value) {
            is PromoActivationErrorEffect -> ClipboardCopyTool.copy(CopyEvent(value.message, CopyEventType.ERROR))
            PromoActivatedEffect -> Unit
        }
    }
}
