/*
 * Debounces modelChannel ticks and, on each surviving one, restarts collection of the order-status
 * store with a fresh CourierStateCollector.
 */
package app.courier

import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class CourierTickCollector(private val component: RestaurantStoreHolder) {

    suspend fun collect() {
        // Emissions at 0 ms and 300 ms collapse into one tick at 800 ms.
        component.modelChannel
            .debounce(500L)
            .collect {
                component.job?.cancel()
                Logger.i("CourierOnMapComponent: ${component.instanceId}") { "start job" }

                component.job = component.scope.launch {
                    component.orderStatusStore.state.collect(CourierStateCollector(component))
                }
            }
    }
}
