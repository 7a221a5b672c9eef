/*
 * Picks one of four dependencies for a tickets component by an integer code, looking it up only
 * when invoked.
 */
package app.lottery

import app.koin.KoinApp
import arora.multiplatform.components.application.cabinet.lotteryTickets.DefaultTicketsComponent
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.tickets.TicketsStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

/**
 * Resolves a dependency of the tickets component from its own Koin scope, or from the root scope otherwise.
 */
class ScopeLookup(
    val owner: DefaultTicketsComponent,
    val kind: Int
) : Function0<Any?> {
    /**
     * The opt-in is needed because scopeRegistry belongs to Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        val component: Any = owner
        // The scope is resolved again on every call, so the owner's own scope wins whenever it has
        // one.
        val scope = if (component is KoinScopeComponent) component.scope else KoinApp.current().scopeRegistry.rootScope
        // Code 0 gives TicketsStore, 1 RestaurantStore and 2 LocalizationProvider; every other
        // value, negatives included, gives ConfigurationProvider.
        return when (kind) {
            0 -> scope.get<TicketsStore>()
            1 -> scope.get<RestaurantStore>()
            2 -> scope.get<LocalizationProvider>()
            else -> scope.get<ConfigurationProvider>()
        }
    }
}
