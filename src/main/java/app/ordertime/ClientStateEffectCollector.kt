package app.ordertime

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ChangeDeliveryTimeError
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.DeliveryTimeChanged

class ClientStateEffectCollector(
    private val owner: OrderTimeSelectComponent,
) : FlowCollector<ClientStateStore.Effect> {

    /**
     * A DeliveryTimeChanged effect invokes the owner's activity callback. A delivery-time error is only
     * printed, and any other effect is ignored.
     */
    override suspend fun emit(value: ClientStateStore.Effect) {
        if (value == DeliveryTimeChanged) {
            owner.activity.invoke()
        } else if (value is ChangeDeliveryTimeError) {
            println("Client state set delivery time error ${value.message}")
        }
    }
}
