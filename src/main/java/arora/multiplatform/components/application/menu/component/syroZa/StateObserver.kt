/*
 * Pairs the store's state with the cart state and hands each pair to a SyroZaCollector bound to
 * the component.
 */
package arora.multiplatform.components.application.menu.component.syroZa

import kotlinx.coroutines.flow.combine

class StateObserver(private val component: SyroZaComponentImpl) {
    suspend fun observe() {
        combine(component.store().state, component.cartStoreLazy.value.state) { discount, cart -> Pair(
            discount,
            cart
        ) }.collect(SyroZaCollector(component))
    }
}
