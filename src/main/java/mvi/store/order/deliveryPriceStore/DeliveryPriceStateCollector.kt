package mvi.store.order.deliveryPriceStore

import flowutil.FlowCollectorAdapter

/**
 * Mirrors the source store's state into this store for as long as run is suspended.
 */
class DeliveryPriceStateCollector(
    private val store: DeliveryPriceStoreImpl,
) {
    suspend fun run() {
        // Collection never completes on its own, so run only returns when the calling coroutine is
        // cancelled.
        store.sourceStore.state.collect(
            // the leading number selects which variant the shared adapter runs
            FlowCollectorAdapter(13, DeliveryStateCollector(store), store),
        )
    }
}
