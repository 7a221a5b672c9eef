package mvi.store.restaurant.ourRestaurant

import feature.restaurant.ourRestaurants.domain.repository.OurRestaurantsRepository
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.utils.store.ComponentScope
import mvi.utils.store.ErrorState
import mvi.utils.store.StoreHandle
import mvi.utils.store.SuccessState
import restaurant.collect.ScreenState
import result.ErrorResult
import result.SuccessResult

class OurRestaurantsStoreImpl(
    private val restaurantStore: RestaurantStore,
    private val repository: OurRestaurantsRepository,
) : StoreHandle<ScreenState, OurRestaurantsStore.Intent, Unit>(), OurRestaurantsStore {

    /**
     * Coroutines for loading run in this scope, so loading starts as soon as the store is created.
     */
    private val scope = ComponentScope()

    init {
        scope.launch {
            fetchRestaurants()
        }
    }

    /**
     * The when lists every intent; RefreshIntent repeats the same fetch that init starts.
     */
    override fun handleIntent(intent: OurRestaurantsStore.Intent) {
        when (intent) {
            RefreshIntent -> scope.launch {
                fetchRestaurants()
            }
        }
    }

    /**
     * Maps the repository result to an ErrorState with its message or a SuccessState holding the
     * loaded restaurants.
     */
    private suspend fun fetchRestaurants(): Any {
        val our = repository.getOurRestaurants()
        return when (our) {
            is ErrorResult -> ErrorState(our.message)
            is SuccessResult -> SuccessState(state = ScreenState(restaurants = our.data))
        }
    }
}
