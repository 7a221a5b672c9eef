/*
 * Looks up a Koin dependency for GalvoNixComponentImpl's lazy properties, using the component's
 * own scope when it has one.
 */
package galvonix.ui

import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves one dependency by index: 0 gives GalvoNixStore, 1 CartStore, anything else
 * LocalizationProvider.
 */
internal class DependencyResolver(
	private val type: Int,
	private val component: GalvoNixComponentImpl
) : () -> Any {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): Any {
		val koinComponent: KoinComponent = component
		// Scoped components resolve from their own scope, and plain KoinComponents fall back to
		// the root scope.
		val scope = if (koinComponent is KoinScopeComponent)
			koinComponent.scope
		else
			koinComponent.getKoin().scopeRegistry.rootScope

		// Any index other than 0 or 1, such as 2, yields LocalizationProvider.
		return when (type) {
			0 -> scope.get<GalvoNixStore>()
			1 -> scope.get<CartStore>()
			else -> scope.get<LocalizationProvider>()
		}
	}
}
