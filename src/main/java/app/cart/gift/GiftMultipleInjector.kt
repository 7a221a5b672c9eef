/*
 * Resolves one dependency from Koin, chosen by kind: 0 gives the GiftMultipleStore, 1 the
 * CartStore, and any other value the LocalizationProvider.
 */
package app.cart.gift

import arora.multiplatform.components.application.cart.giftMultiple.GiftMultipleComponentImpl
import feature.application.localization.api.LocalizationProvider
import di.KoinApp
import mvi.store.cart.CartStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import org.koin.core.component.KoinScopeComponent

class GiftMultipleInjector(
    private val component: GiftMultipleComponentImpl,
    private val kind: Int,
) : () -> Any {
    /**
     * The opt-in is required because scopeRegistry is marked as internal Koin API.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        // Uses the component's own scope when it is a KoinScopeComponent, otherwise the app-wide
        // root scope.
        val scope = (component as? KoinScopeComponent)?.scope ?: KoinApp.koin.scopeRegistry.rootScope
        return when (kind) {
            0 -> scope.get<GiftMultipleStore>()
            1 -> scope.get<CartStore>()
            else -> scope.get<LocalizationProvider>()
        }
    }
}
