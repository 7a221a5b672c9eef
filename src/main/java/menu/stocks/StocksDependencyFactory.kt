/*
 * Resolves stocks dependencies from Koin, using the owner's own scope when it is a scope component
 * and the root scope otherwise.
 */
package menu.stocks

import app.koin.KoinApp
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

class StocksDependencyFactory(
	private val owner: DefaultStocksComponent,
	private val index: Int,
) : () -> Any {
	@OptIn(KoinInternalApi::class)
	private val scope: Scope
		get() = if (owner is KoinScopeComponent) owner.scope else KoinApp.instance().scopeRegistry.rootScope

	/**
	 * Index 0 yields the stocks store, and every other index yields the configuration provider.
	 */
	override fun invoke(): Any =
		if (index == 0) scope.get<StocksStore>() else scope.get<ConfigurationProvider>()
}
