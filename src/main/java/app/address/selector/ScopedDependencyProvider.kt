/*
 * Supplies one dependency for an AddressEditor lazy field. The index chooses which store or
 * manager is fetched from the owner's Koin scope, or from the root scope when the owner has none.
 */
package app.address.selector

import core.location.UserLocationManager
import di.KoinApp
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

class ScopedDependencyProvider(
    private val owner: AddressEditor,
    private val index: Int,
) : () -> Any {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // Falls back to the global root scope when the owner has no scope of its own
        val scope = (owner as? KoinScopeComponent)?.scope
            ?: KoinApp.get().scopeRegistry.rootScope
        // Indexes 0 to 2 map to their own types; any other index, such as 3, resolves
        // ClientStateStore.
        return when (index) {
            0 -> scope.get<Any>(RestaurantStore::class, null, null)

            1 -> scope.get<Any>(DeliveryAddressStore::class, null, null)

            2 -> scope.get<Any>(UserLocationManager::class, null, null)

            else -> scope.get<Any>(ClientStateStore::class, null, null)
        }
    }
}
