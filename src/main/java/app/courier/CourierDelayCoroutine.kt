/*
 * Starts courier tracking by emitting one Unit into the holder's modelChannel.
 */
package app.courier

class CourierDelayCoroutine(private val component: RestaurantStoreHolder) {

    suspend fun init() {
        component.modelChannel.emit(Unit)
    }
}
