/*
 * Serves the restaurant stocks repository by running each getStocks request as a LoadPointsActions
 * on DefaultDispatcher, built around this instance. setRestaurantId only stores an id in a public
 * field that such a load can read.
 */
package points.load;

import app.coroutines3.CoroutineBuilders;

import kotlin.coroutines.Continuation;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import core.network.api.ApiService;

import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository;

public final class ZendeTecRepositoryImpl implements RestaurantStocksRepository {

    public final ApiService apiService;

    /** The restaurant named with each load; null until the store sets one. */
    public String restaurantId;

    public ZendeTecRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
    public final Object getStocks(Continuation continuation) {
        CoroutineContextHolder contextHolder = CoroutineContextHolder.context;
        // withContext suspends the caller until LoadPointsActions finishes on DefaultDispatcher,
        // then returns its result, or the suspension marker, as getStocks' value.
        return CoroutineBuilders.withContext(DefaultDispatcher.INSTANCE, (scope, cont) -> new LoadPointsActions(this).invoke((Continuation) cont), continuation);
    }

    @Override // feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
    public final void setRestaurantId(String restaurantId) {
        this.restaurantId = restaurantId;
    }

}
