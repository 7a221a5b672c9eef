/*
 * Collects the product store's state flow into a ProductStateCollector built for this component.
 */
package app.cart.store

class ObserveCartFlow(
    private val component: ProductDetailsComponent,
) {
    suspend operator fun invoke() {
        component.productStore.state.collect(
            ProductStateCollector(
                component,
            )
        )
    }
}
