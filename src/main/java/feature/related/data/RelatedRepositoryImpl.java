/*
 * Loads related menu data by handing a new FetchRelatedMenu on the api service to
 * CoroutineBuilders.withContext with Dispatchers.Default, returning its result through the
 * caller's continuation.
 */
package feature.related.data;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import core.network.api.ApiService;

import feature.nomenclature.related.domain.repository.RelatedRepository;

import kotlin.coroutines.Continuation;

public final class RelatedRepositoryImpl implements RelatedRepository {
    public final ApiService apiService;

    public RelatedRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Object loadRelated(Continuation continuation) {
        return CoroutineBuilders.withContext(Dispatchers.Default, (scope, cont) -> new FetchRelatedMenu(apiService).invoke(cont),
                continuation);
    }
}
