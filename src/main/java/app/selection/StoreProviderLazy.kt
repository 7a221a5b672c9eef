package app.selection

import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.get

/**
 * Resolves one store from Koin on demand; the component passes this to lazy, so each store is
 * looked up at most once per holder.
 */
class StoreProviderLazy(val owner: DestinationSelectComponent, val kind: Int) : Function0<Any?> {
  // kind picks the store to resolve: 0 client state, 1 order type, anything else the restaurant store
  override fun invoke(): Any? = when (this.kind) {
    0 -> owner.get<ClientStateStore>()
    1 -> owner.get<OrderTypeSelectStore>()
    else -> owner.get<RestaurantStore>()
  }
}
