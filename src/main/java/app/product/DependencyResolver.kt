/*
 * Fetches one Koin dependency, chosen by an integer marker, from the component's own scope when it
 * has one, otherwise from the global root scope.
 */
package app.product

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.favorites.FavoritesStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class DependencyResolver(
    private val factoryMarker: Int,
    private val component: ProductDetailsComponent,
) {
    // Resolves the dependency selected by factoryMarker from the component's scope or the root scope.
    @OptIn(KoinInternalApi::class)
    fun resolve(): Any {
        // Any component that is not a KoinScopeComponent falls back to the root scope, and
        // GlobalContext.get() requires Koin to have been started.
        val scope = (component as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope

        // Markers 0 to 3 select fixed types, and every other value, negatives included, yields
        // FavoritesStore; for example, 7 resolves FavoritesStore.
        return when (factoryMarker) {
            0 -> scope.get<LocalizationProvider>()
            1 -> scope.get<SyroZaStore>()
            2 -> scope.get<CabinetStore>()
            3 -> scope.get<ConfigurationProvider>()
            else -> scope.get<FavoritesStore>()
        }
    }
}
