package mvi.store.restaurant.ourRestaurant

import feature.restaurant.ourRestaurants.domain.repository.OurRestaurantsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import basestore.ErrorState
import basestore.StoreHandle
import basestore.SuccessState
import restaurant.collect.ScreenState
import result.ErrorResult
import result.SuccessResult

class OurRestaurantsStoreImpl(
    internal val restaurantStore: RestaurantStore,
    private val repository: OurRestaurantsRepository,
) : StoreHandle<ScreenState, OurRestaurantsStore.Intent, Unit>(), OurRestaurantsStore {

    /**
     * Coroutines for loading run in this scope, so loading starts as soon as the store is created.
     */
    @JvmField
    internal val scope = createScope()

    init {
        scope.launch {
            fetchRestaurants()
        }
        // Watches the chosen restaurant (timers.TimerTickCollector) for the store's lifetime
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = TimerRefreshJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The when lists every intent; OurRestaurantsIntent repeats the same fetch that init starts.
     */
    override fun handleIntent(intent: OurRestaurantsStore.Intent) {
        when (intent) {
            OurRestaurantsIntent -> scope.launch {
                fetchRestaurants()
            }
        }
    }

    /**
     * Maps the repository result to an ErrorState with its message or a SuccessState holding the
     * loaded restaurants, and sets it as the store's state.
     */
    private suspend fun fetchRestaurants() {
        val our = repository.getOurRestaurants()
        mutableState.value = when (our) {
            is ErrorResult -> ErrorState(our.message)
            is SuccessResult -> SuccessState(ScreenState(restaurants = our.data))
        }
    }
}
