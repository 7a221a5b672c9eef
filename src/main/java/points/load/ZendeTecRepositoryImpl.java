package points.load;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.DispatcherProvider;

import dispatching.CoroutineContextHolder;
import dispatching.DefaultDispatcher;

import core.network.api.ApiService;

import restaurant.stocks.flow.ZendeTecFetcher;

import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository;

/**
 * Repository for restaurant stocks; every call goes through the injected API service, which is set
 * once and never replaced.
 */
public final class ZendeTecRepositoryImpl implements RestaurantStocksRepository {

    public final ApiService apiService;

    public ZendeTecRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override // feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
    public final Object getZendeTec(ZendeTecFetcher zendeTecFetcher) {
        CoroutineContextHolder contextHolder = DispatcherProvider.contextHolder;
        // Runs the load on the default dispatcher and returns the suspend result as Object; the
        // unused contextHolder read just above has no effect on the result.
        return CoroutineBuilders.withContext(DefaultDispatcher.dispatcher, new LoadPointsActions(this, null), zendeTecFetcher);
    }

}
