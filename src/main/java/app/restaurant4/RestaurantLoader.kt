/*
 * Calling the loader suspends while it emits its fixed key into source's flow.
 */
package app.restaurant4

internal class RestaurantLoader(
    val source: RestaurantDataSource,
    val key: RestaurantKey,
) {

    suspend operator fun invoke() {
        source.flow.emit(key)
    }

}
