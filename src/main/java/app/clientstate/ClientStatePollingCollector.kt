package app.clientstate

import app.cart.state.CartComponent
import kotlinx.coroutines.flow.debounce

/**
 * Collects the component's change input, debounced by one second.
 */
internal class ClientStatePollingCollector(
    private val component: CartComponent,
) {
    /**
     * Only the last value of a burst reaches applyChange. A value is dropped if another arrives
     * within 1000 ms.
     */
    suspend fun poll() {
        component.changeInput
            .debounce(1000L)
            .collect { change -> component.applyChange(change) }
    }
}
