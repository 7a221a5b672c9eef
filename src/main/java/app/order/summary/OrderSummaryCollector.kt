/*
 * Watches four stores and publishes a new order summary into the host's orderSumState whenever any
 * of them emits. collect() expects every store field to hold a Lazy, which is how the host's non-1
 * mode sets them up.
 */
package app.order.summary

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.user.cabinet.CabinetStore

class OrderSummaryCollector(private val c: OrderSummaryHostComponent) {
    suspend fun collect() {
        // combine emits only after all four flows have produced a value, then rebuilds the summary
        // on each later emission.
        combine(
            ((c.clientStateStore as Lazy<*>).value as ClientStateStore).state,
            ((c.orderTerminalStore as Lazy<*>).value as OrderTerminalStore).state,
            ((c.cabinetStore as Lazy<*>).value as CabinetStore).state,
            ((c.deliveryPriceStore as Lazy<*>).value as DeliveryPriceStore).state
        ) { clientState, terminalState, cabinetState, deliveryPriceState ->
            OrderSummaryMapper(c)(clientState, terminalState, cabinetState, deliveryPriceState)
        }.collect { c.orderSumState.value = it }
    }
}
