/*
 * Publishes restaurant keys and exposes an EventFlow for observers to read.
 */
package core.eventbus

import flow.EventFlow
import app.restaurant4.RestaurantKey

interface RestaurantChangeEventBus {

    fun publish(key: RestaurantKey)
    fun getEvent(): EventFlow
}
