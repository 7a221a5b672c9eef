package feature.ourRestaurants;

import app.coroutines3.CoroutineBuilders;

import Fd.M_2;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import core.network.api.ApiService;

import feature.restaurant.ourRestaurants.domain.repository.OurRestaurantsRepository;

import restaurant.collect.OurRestaurantContinuation;

/**
 * Repository for the restaurant list, backed by the shared ApiService.
 */
public final class OurRestaurantsRepositoryImpl implements OurRestaurantsRepository {

    public final ApiService apiService;

    public OurRestaurantsRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getOurRestaurants(OurRestaurantContinuation ourRestaurantContinuation) {
        // Reads the default dispatcher; the value itself is not used.
        DefaultDispatcher defaultDispatcher = M_2.a;
        // Switches to the shared coroutine context before fetching. A suspended call returns the
        // suspension marker and delivers the restaurants later through the continuation.
        return CoroutineBuilders.withContext(CoroutineContextHolder.instance, new FetchOurRestaurants(this, null), ourRestaurantContinuation);
    }
}
