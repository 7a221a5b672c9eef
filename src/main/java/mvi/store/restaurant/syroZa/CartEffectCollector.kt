/*
 * Routes cart store effects back into the SyroZa store: a requested add raises ShowMessage, a
 * refresh hides the replace dialog and clears the pending replacement, and a removal clears it
 * too. It writes straight into the store's state and effect flow, so it is bound to
 * SyroZaStoreImpl.
 */
package mvi.store.restaurant.syroZa

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import mvi.store.cart.CartAddRequested
import mvi.store.cart.CartRefreshRequested
import mvi.store.cart.CartRemoveRequested
import mvi.store.cart.CartStore

class CartEffectCollector(
        private val store: SyroZaStoreImpl
) : FlowCollector<CartStore.Effect> {

    /**
     * Lets an instance be passed directly to collect on the cart's effect flow.
     */
    override suspend fun emit(value: CartStore.Effect) {
        handleEffect(value)
    }

    suspend fun handleEffect(effect: CartStore.Effect) {
        when (effect) {
            CartAddRequested -> {
                store.effectChannel.emit( ShowMessage)
            }

            CartRefreshRequested -> {
                store.effectChannel.emit(HideReplaceDialog)
                store.state.update { s ->
                    (s as? Enabled)?.copy(replaceCandidate = null) ?: s
                }
            }

            // The new state is built from the snapshot read here, not from the value update passes
            // in.
            CartRemoveRequested -> {
                (store.state.value as? Enabled)?.let { enabled ->
                    store.state.update { enabled.copy(replaceCandidate = null) }
                }
            }

            else -> {
                // остальные эффекты игнорим
            }
        }
    }

}
