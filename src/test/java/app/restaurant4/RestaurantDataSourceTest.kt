/*
 * Checks that RestaurantDataSource, used through the RestaurantChangeEventBus interface, delivers
 * published keys to a collector in publish order.
 */
package app.restaurant4

import core.eventbus.RestaurantChangeEventBus
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RestaurantDataSourceTest {

    @Test
    fun eachPublishedRestaurantReachesTheEventCollector() = runBlocking {
        val bus: RestaurantChangeEventBus = RestaurantDataSource()
        val first = RestaurantKey("1", "one.example")
        val second = RestaurantKey("2", "two.example")
        // UNDISPATCHED runs the collector up to its first suspension at once. It has therefore
        // subscribed before the two publish calls run on this single runBlocking thread. take(2)
        // ends the collection after two events.
        val events = async(start = CoroutineStart.UNDISPATCHED) { bus.getEvent().flow.take(2).toList() }
        bus.publish(first)
        bus.publish(second)
        assertEquals(listOf(first, second), events.await())
    }
}
