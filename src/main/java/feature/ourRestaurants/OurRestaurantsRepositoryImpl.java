package feature.ourRestaurants;

import core.network.api.ApiService;

import feature.restaurant.ourRestaurants.domain.repository.OurRestaurantsRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Repository for the restaurant list, backed by the shared ApiService.
 */
public final class OurRestaurantsRepositoryImpl implements OurRestaurantsRepository {

    public final ApiService apiService;

    public OurRestaurantsRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getOurRestaurants(Continuation continuation) {
        // Switches to the default dispatcher; the request and the mapping run in FetchHalls. A
        // suspended call returns the suspension marker and delivers the restaurants later through
        // the continuation.
        return BuildersKt.withContext(Dispatchers.getDefault(), (scope, k) -> new FetchHalls(this).invoke(k), continuation);
    }
}
