/*
 * Resolves one dependency lazily: each instance is bound to a component and a case index, and
 * invoke picks the Koin scope and then the type to fetch.
 */
package app.di11

import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import di.KoinApp
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class KoinResolver(val component: ReservationSlotComponentImpl, val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Resolve from the component's own scope when it has one, otherwise from the root scope
        val owner: Any = component
        val scope = when (owner) {
            is KoinScopeComponent -> owner.scope
            else -> KoinApp.current().scopeRegistry.rootScope
        }
        // Indexes 0 to 3 map to the four listed types, and any other index, negative ones
        // included, resolves ConfigurationProvider. A missing definition makes get throw.
        return when (caseIndex) {
            0 -> scope.get<LocalizationProvider>()
            1 -> scope.get<OurRestaurantsStore>()
            2 -> scope.get<RestaurantStore>()
            3 -> scope.get<ReservationStore>()
            else -> scope.get<ConfigurationProvider>()
        }
    }
}
