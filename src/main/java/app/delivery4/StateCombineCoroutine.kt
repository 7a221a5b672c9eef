package app.delivery4

import kotlinx.coroutines.flow.combine
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl
import mvi.store.user.deliveryAddress.RestaurantAddressMapper
import mvi.store.user.deliveryAddress.StateCollector

// Combines the repository flow with the restaurant and client store states and collects the result.
suspend fun DeliveryAddressStoreImpl.combineStates() {
    // Emits only after all three flows have produced a value, then re-emits on any change with the
    // latest of each, mapped by RestaurantAddressMapper.
    combine(
        flow = repository.getSelectedAddress(),
        flow2 = restaurantStore.state,
        flow3 = clientStore.state,
        transform = RestaurantAddressMapper()::map
    ).collect(StateCollector(this))
}
