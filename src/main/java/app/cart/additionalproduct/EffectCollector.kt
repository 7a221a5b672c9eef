/*
 * Collects the cart store's effects and passes each one to an EffectHandler for the component.
 */
package app.cart.additionalproduct

import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent

internal class EffectCollector(
    private val component: DefaultAdditionalProductComponent,
) {

    suspend operator fun invoke() {
        component.cartStore.effects()
            .collect(EffectHandler(component))
    }
}
