/*
 * Reacts to client state effects for the time picker. A successful delivery time change calls the
 * component's back-pressed callback. An error is printed to standard output with its message.
 * Every other effect is ignored.
 */
package registration

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.clientState.ChangeDeliveryTimeError
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.DeliveryTimeChanged

internal class ClientStateEffectCollector(
    private val component: TimeSelectComponentImpl,
) : FlowCollector<ClientStateStore.Effect> {
    override suspend fun emit(value: ClientStateStore.Effect) {
        when (value) {
            DeliveryTimeChanged -> {
                component.backPressedDispatcher.invoke()
            }

            is ChangeDeliveryTimeError -> {
                println("Client state set delivery time error ${value.message}")
            }

            else -> {}
        }
    }
}
