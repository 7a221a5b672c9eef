package app.menu3;

import Fd.M_2;

import app.coroutines3.CoroutineBuilders;
import app.dispatchers.CoroutineContextHolder;
import app.dispatchers.DefaultDispatcher;

import core.network.api.ApiService;

import feature.nomenclature.categories.domain.repository.CategoriesRepository;

import app.coroutines.internal.g_2;

public final class CategoriesRepositoryImpl implements CategoriesRepository {
    public final ApiService apiService;

    public CategoriesRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Runs the fetch on CoroutineContextHolder.context via withContext; the caller gets its
     * result, or the suspension marker while it waits.
     */
    @Override
    public final Object getCategories(g_2 $completion) {
        DefaultDispatcher defaultDispatcher = M_2.a;
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, new GetCategoriesLambda(this, null), $completion);
    }
}
