/*
 * Feeds every order-details state into an OrderDetailsCollector for this holder.
 */
package app.courier

class OrderStateCollector(private val component: RestaurantStoreHolder) {

    suspend fun collect() {
        component.orderDetailsStore.state.collect(OrderDetailsCollector(component))
    }
}
