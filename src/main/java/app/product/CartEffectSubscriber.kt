/*
 * Collects the owner's cart store effects with a new CartEffectCollector; the passed scope goes
 * unused.
 */
package app.product

import kotlinx.coroutines.CoroutineScope

class CartEffectSubscriber(
    private val owner: ProductDetailsComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.cartStore.effects().collect(CartEffectCollector(owner))
    }
}
