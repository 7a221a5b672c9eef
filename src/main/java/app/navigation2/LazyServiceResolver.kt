package app.navigation2

import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.get

// Resolves one dependency of the owner from its Koin scope, or from the root scope otherwise.
class LazyServiceResolver(
    val owner: AppNavigationComponent,
    val variant: Int
) : () -> Any {
    /**
     * Each variant maps to one store; any value outside 0, 1 and 2 falls through to
     * RestaurantStore rather than failing.
     */
    override fun invoke(): Any = when (variant) {
        0 -> owner.get<ConfigurationProvider>()
        1 -> owner.get<CartStore>()
        2 -> owner.get<ClientStateStore>()
        else -> owner.get<RestaurantStore>()
    }
}
