/*
 * Collects the cart store's effects into a CartEffectCollector for this component until the flow
 * completes.
 */
package app.cart.store

class CollectCartState(
    private val component: ProductDetailsComponent,
) {
    suspend operator fun invoke() {
        component.cartStore.effects().collect(
            CartEffectCollector(
                component = component
            )
        )
    }
}
