/*
 * Factory for the search screen's stores: kind 0 gives SearchStore and any other kind gives
 * SinglePageMenuStore, each taken from the owner's Koin scope when it has one, else from the
 * global context.
 */
package app.search2

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.search.SearchStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class StoreResolver(
    private val kind: Int,
    private val owner: SearchComponentImpl,
) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> if (owner is KoinScopeComponent) owner.scope.get<SearchStore>() else GlobalContext.get().get<SearchStore>()
		else -> if (owner is KoinScopeComponent) owner.scope.get<SinglePageMenuStore>() else GlobalContext.get().get<SinglePageMenuStore>()
	}
}
