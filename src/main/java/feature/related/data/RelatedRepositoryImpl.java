package feature.related.data;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import core.network.api.ApiService;

import feature.nomenclature.related.domain.repository.RelatedRepository;

import related.RelatedFetchCoroutine;

/**
 * Repository that loads related items off the caller's thread.
 */
public final class RelatedRepositoryImpl implements RelatedRepository {
    public final ApiService apiService;

    public RelatedRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Object loadRelated(RelatedFetchCoroutine continuation) {
        CoroutineContextHolder context = Dispatchers.context;
        // Runs the load on the default dispatcher and suspends the caller until it finishes; the
        // result goes back through the continuation.
        return CoroutineBuilders.withContext(DefaultDispatcher.instance, new LoadRelatedCoroutine(this, null),
                continuation);
    }
}
