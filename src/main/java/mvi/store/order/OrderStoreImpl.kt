/*
 * Holds the order flags in a private MutableStateFlow exposed read-only as state; accept applies
 * each intent with an atomic update on a copy of the current state.
 */
package mvi.store.order

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OrderStoreImpl : OrderStore {
    private val mutableState = MutableStateFlow(OrderStore.State())
    override val state: StateFlow<OrderStore.State> = mutableState

    override fun accept(intent: OrderStore.Intent) {
        when (intent) {
            is OrderStore.Intent.SetSendDevelopDonate ->
                mutableState.update { it.copy(sendDevelopDonate = intent.sendDonate) }
        }
    }
}
