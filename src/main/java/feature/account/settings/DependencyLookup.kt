/*
 * Resolves one of the four dependencies of CabinetProfileComponent from Koin, chosen by key, and
 * serves as the initializer of its lazy fields.
 */
package feature.account.settings

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

class DependencyLookup(
    val component: CabinetProfileComponent,
    val key: Int
) : () -> Any {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any {
        // CabinetProfileComponent implements KoinComponent but not KoinScopeComponent, so its
        // lookups fall back to Koin's root scope; GlobalContext.get() throws if Koin has not been
        // started.
        val scope = (component as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
        // Any key other than 0, 1 or 2 resolves ConfigurationProvider.
        return when (key) {
            0 -> scope.get(RestaurantStore::class)
            1 -> scope.get(CabinetStore::class)
            2 -> scope.get(LocalizationProvider::class)
            else -> scope.get(ConfigurationProvider::class)
        }
    }
}
