package app.menu;

import app.coroutines3.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;

import core.network.api.ApiService;

import feature.nomenclature.search.domain.repository.SearchRepository;

import T9.FilterStoreLoader;

import java.util.List;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import search.SearchByCodesCoroutine;
import search.SearchByQueryCoroutine;

/**
 * Each search runs its loader through withContext on CoroutineContextHolder.context, so the
 * caller's coroutine suspends until the result is ready.
 */
public final class SearchRepositoryImpl implements SearchRepository {
    public final ApiService apiService;

    public SearchRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object searchItems(String query, SearchByQueryCoroutine $completion) {
        // This local is never read; the loader below runs on CoroutineContextHolder.context.
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;

        // A null continuation is passed because withContext starts the loader itself.
        MenuSearchByTextLoader menuSearchByTextLoader = new MenuSearchByTextLoader(this, query, null);
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, menuSearchByTextLoader, $completion);
    }

    @Override
    public final Object filterItems(List firstList, List secondList, SearchByCodesCoroutine $completion) {
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;

        MenuSearchByIdsLoader menuSearchByIdsLoader = new MenuSearchByIdsLoader(this, firstList, secondList, null);
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, menuSearchByIdsLoader, $completion);
    }

    @Override
    public final Object loadSuggestions(FilterStoreLoader $completion) {
        DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;

        AvailableFiltersLoader availableFiltersLoader = new AvailableFiltersLoader(this, null);
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, availableFiltersLoader, $completion);
    }
}
