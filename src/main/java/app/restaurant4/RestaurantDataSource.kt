package app.restaurant4

import core.eventbus.RestaurantChangeEventBus
import flow.EventFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds the restaurant-change events: each published key goes to every current collector; none is dropped.
 */
class RestaurantDataSource : RestaurantChangeEventBus {

    val flow = MutableSharedFlow<RestaurantKey>(extraBufferCapacity = Channel.UNLIMITED)

    override fun publish(key: RestaurantKey) {
        flow.tryEmit(key)
    }

    override fun getEvent(): EventFlow = EventFlow(flow.asSharedFlow())
}
