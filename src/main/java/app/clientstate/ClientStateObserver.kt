package app.clientstate

import app.cart.state.CartComponent
import kotlinx.coroutines.flow.mapNotNull

/**
 * Collects the client state of the component and hands each mapped value back to it.
 */
internal class ClientStateObserver(
    private val component: CartComponent,
) {
    /**
     * States for which changeOf returns null are dropped, so onChange only ever receives non-null
     * changes.
     */
    suspend fun observe() {
        component.clientStateStore.state
            .mapNotNull { component.changeOf(it) }
            .collect { change -> component.onChange(change) }
    }
}
