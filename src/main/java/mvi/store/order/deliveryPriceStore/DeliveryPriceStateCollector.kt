package mvi.store.order.deliveryPriceStore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map

/**
 * Mirrors the source store's state into this store for as long as run is suspended. It is the
 * store's launch block: the decompiled store passes it a null completion.
 */
class DeliveryPriceStateCollector(
    private val store: DeliveryPriceStoreImpl,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Collection never completes on its own, so run only returns when the calling coroutine is
        // cancelled.
        store.clientStateStore.state.map { it.toDeliveryPriceState() }.collect(
            // each client state mapped to the delivery price (toDeliveryPriceState)
            DeliveryStateCollector(store),
        )
    }
}
