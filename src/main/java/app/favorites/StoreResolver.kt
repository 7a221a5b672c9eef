/*
 * Fetches one dependency from Koin for the favorites component, chosen by kind, from the
 * component's own scope or else from the root scope.
 */
package app.favorites

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import di.KoinApp
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import mvi.store.user.favorites.FavoritesStore
import org.koin.core.component.KoinScopeComponent
import app.di10.ScopeRegistry

class StoreResolver(
    private val component: DefaultUserFavoritesComponent,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Components without their own scope resolve from the root scope
        val scope =
            if (component is KoinScopeComponent)
                component.scope
            else
                (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope
        // Kind 0 yields FavoritesStore, kind 1 yields CartStore, and any other value yields
        // LocalizationProvider. Callers get Any and must cast.
        return when (kind) {
            0 -> scope.get<FavoritesStore>()
            1 -> scope.get<CartStore>()
            else -> scope.get<LocalizationProvider>()
        }
    }
}
