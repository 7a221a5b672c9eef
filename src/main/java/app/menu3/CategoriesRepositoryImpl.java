/*
 * Fetches categories by running GetCategoriesLambda through CoroutineBuilders.withContext on the
 * shared CoroutineContextHolder.context. The lambda receives this repository, so apiService is
 * within its reach.
 */
package app.menu3;

import Fd.M_2;

import app.coroutines3.CoroutineBuilders;
import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import core.network.api.ApiService;

import feature.nomenclature.categories.domain.repository.CategoriesRepository;

import kotlin.coroutines.Continuation;

public final class CategoriesRepositoryImpl implements CategoriesRepository {
    public final ApiService apiService;

    public CategoriesRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object getCategories(Continuation $completion) {
        DefaultDispatcher defaultDispatcher = M_2.a;
        // The result of withContext is returned unchanged, so callers may receive the coroutine
        // suspension marker instead of a finished value.
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, new GetCategoriesLambda(this, null), $completion);
    }
}
