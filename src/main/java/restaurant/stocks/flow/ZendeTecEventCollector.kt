/*
 * Collects the store's event bus flow and dispatches each event to a store action; collect
 * suspends until the flow completes.
 */
package restaurant.stocks.flow

import mvi.store.restaurant.stocks.StocksStoreImpl

class ZendeTecEventCollector(private val store: StocksStoreImpl) {
  suspend fun collect() {
    store.eventBus.getEvent()
      .flow
      .collect { event ->
        when (event) {
          // Both order events build the same order request.
          StocksEvent.OpenOrderKitchen -> store.buildOrderReq()
          StocksEvent.OpenOrderCook -> store.buildOrderReq()
          StocksEvent.CloseStock -> store.closeStock()
        }
      }
  }
}
