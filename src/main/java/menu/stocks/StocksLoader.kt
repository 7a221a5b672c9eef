/*
 * Suspends while feeding the owner's store state into a StocksStateHandler, returning only when
 * that flow ends or the calling coroutine is cancelled.
 */
package menu.stocks

import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksStateHandler

class StocksLoader(
	private val owner: DefaultStocksComponent
) {
	suspend fun load() {
		owner.store.value.state.collect(
			collector = StocksStateHandler(
				component = owner
			)
		)
	}
}
