/*
 * Suspends while returning whatever the store repository's getZendeTec call yields.
 */
package restaurant.stocks.flow

import mvi.store.restaurant.stocks.StocksStoreImpl

class ZendeTecFetcher(private val store: StocksStoreImpl) {
  suspend fun fetch() = store.repository.getZendeTec()
}
