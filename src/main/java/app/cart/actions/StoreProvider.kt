/*
 * Resolves one of three stores by index from Koin, using the owner's scope when it is a scope
 * component and the root scope otherwise.
 */
package app.cart.actions

import app.koin.KoinApp
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import mvi.store.cart.promo.CartPromoStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope

internal class StoreProvider(
	private val owner: CartItemsComponentImpl,
	private val index: Int,
) : () -> Any {
	private val scope: Scope
		@OptIn(org.koin.core.annotation.KoinInternalApi::class)
		get() = if (owner is KoinScopeComponent) owner.scope else KoinApp.instance().scopeRegistry.rootScope

	/**
	 * The scope is looked up again on each call, and any index other than 0 or 1 returns the
	 * client-state store.
	 */
	override fun invoke(): Any = when (index) {
		0 -> scope.get<SinglePageMenuStore>()
		1 -> scope.get<CartPromoStore>()
		else -> scope.get<ClientStateStore>()
	}
}
