/*
 * Routes the component's events through f with the argument 300 and passes each resulting value to
 * a DelayedCollector.
 */
package app.cart.additionalproduct

import Id.f
import arora.multiplatform.components.application.cart.additionalProduct.DefaultAdditionalProductComponent

internal class DelayedFlowCollector(
    private val component: DefaultAdditionalProductComponent,
) {

    suspend operator fun invoke() {
        component.events
            .f(300)
            .collect(DelayedCollector(component))
    }
}
