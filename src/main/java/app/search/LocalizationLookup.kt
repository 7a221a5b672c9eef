package app.search

import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves a dependency of the search controller from its own Koin scope, or from the root scope otherwise.
 */
class LocalizationLookup(
    val owner: SearchController,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val component: Any = owner
        // A controller without its own Koin scope falls back to the root scope.
        val scope = if (component is KoinScopeComponent) component.scope else (wd.a_2.G().b as Zf.a_2).b
        // Kind 0 resolves the restaurant store; every other value resolves the localization
        // provider.
        return when (kind) {
            0 -> scope.a(null, RestaurantStore::class, null)
            else -> scope.a(null, LocalizationProvider::class, null)
        }
    }
}
