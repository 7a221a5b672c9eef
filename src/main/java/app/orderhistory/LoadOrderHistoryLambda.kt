package app.orderhistory

import mvi.store.orderInfo.orderHistory.EffectCollector
import mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl

/**
 * Wraps the store so the notifier's events can be collected from a coroutine; the call suspends
 * until that coroutine is cancelled.
 */
internal class LoadOrderHistoryLambda(
    private val orderHistoryStore: OrderHistoryStoreImpl
) {
    // Collects the notifier's shared flow into the store; never returns.
    suspend operator fun invoke(): Nothing {
        orderHistoryStore.cabinetStore.getEffects().collect(EffectCollector(orderHistoryStore))
    }
}
