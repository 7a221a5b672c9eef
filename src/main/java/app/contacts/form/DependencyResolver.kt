/*
 * Looks up one of three dependencies for a VacancyFormPresenter in Koin, picked by the index given
 * at construction.
 */
package app.contacts.form

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

class DependencyResolver(
    private val owner: VacancyFormPresenter,
    private val index: Int,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // Prefers the owner's own scope if it is a KoinScopeComponent, else the root scope.
        val scope = (owner as? KoinScopeComponent)?.scope
            ?: GlobalContext.get().scopeRegistry.rootScope
        // Indexes other than 0 and 1 yield ConfigurationProvider.
        return when (index) {
            0 -> scope.get<RestaurantStore>()
            1 -> scope.get<VacancyStore>()
            else -> scope.get<ConfigurationProvider>()
        }
    }
}
