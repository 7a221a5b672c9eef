/*
 * Collects the cart store's effects into a GiftEffectCollector bound to the same component,
 * suspending until the flow completes.
 */
package app.cart.gift

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl

class CollectCartGifts(
    private val component: GiftMultipleComponentImpl,
) {
    suspend operator fun invoke() {
        component.cartStore.value.effects().collect(GiftEffectCollector(component = component))
    }
}
