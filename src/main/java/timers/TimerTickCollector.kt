package timers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import mvi.store.restaurant.ourRestaurant.OurRestaurantsIntent
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStoreImpl
import mvi.store.restaurant.selectedRestaurant.DataState
import kotlin.coroutines.Continuation

/**
 * The our-restaurants store's watch on the chosen restaurant (started by its TimerRefreshJob): the
 * halls are loaded again each time another restaurant is chosen. The first value is skipped, as the
 * store loads them once when it is made.
 */
class TimerTickCollector(
    private val store: OurRestaurantsStoreImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.restaurantStore.state
            .map { (it as? DataState)?.selectedRestaurant?.restaurant?.id }
            .distinctUntilChanged()
            .drop(1)
            .collect { store.dispatch(OurRestaurantsIntent) }
    }
}
