/*
 * Loads the gift store, then pairs its state with the cart state; combine first emits once both
 * have emitted, then again on each change.
 */
package arora.multiplatform.components.application.menu.component.gift

import kotlinx.coroutines.flow.combine

class StateObserver(private val component: MenuGiftComponentImpl) {
    suspend fun observe() {
        component.galvoNixStoreLazy.value.load()
        component.galvoNixStoreLazy.value.state.combine(
            component.cartStoreLazy.value.state
        ) { galvoNix, cart -> Pair(galvoNix, cart) }.collect(MenuGiftCollector(component) )
    }
}
