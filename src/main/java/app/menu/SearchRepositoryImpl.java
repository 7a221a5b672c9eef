/*
 * Implements SearchRepository by running one loader object per operation inside
 * CoroutineBuilders.withContext on CoroutineContextHolder.context. Each method builds its loader
 * from this repository and the call's arguments. It then passes withContext a lambda that invokes
 * the loader with the continuation it receives. The Continuation parameter and the Object return
 * value give each method the Java form of a Kotlin suspend function, and callers get back whatever
 * withContext returns.
 */
package app.menu;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;

import core.network.api.ApiService;

import feature.nomenclature.search.domain.repository.SearchRepository;

import java.util.List;

import scheduling.CoroutineContextHolder;
import scheduling.DefaultDispatcher;

import kotlin.coroutines.Continuation;

public final class SearchRepositoryImpl implements SearchRepository {
    /**
     * Set once in the constructor and public, so any loader that holds this repository can read
     * it.
     */
    public final ApiService apiService;

    public SearchRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object searchItems(String query, Continuation $completion) {
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;

        // withContext starts the loader itself.
        MenuSearchByTextLoader menuSearchByTextLoader = new MenuSearchByTextLoader(this, query);
        // The lambda ignores its scope argument and passes only the continuation on to the text
        // search loader.
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, c) -> menuSearchByTextLoader.invoke(c), $completion);
    }

    @Override
    public final Object filterItems(List firstList, List secondList, Continuation $completion) {
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;

        // Both lists go to the loader unchanged; nothing here checks them for null or for being
        // empty.
        MenuSearchByIdsLoader menuSearchByIdsLoader = new MenuSearchByIdsLoader(this, firstList, secondList);
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, c) -> menuSearchByIdsLoader.invoke(c), $completion);
    }

    @Override
    public final Object loadSuggestions(Continuation $completion) {
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;

        // Only the repository is passed to the loader, so the result depends on nothing from the
        // caller.
        AvailableFiltersLoader availableFiltersLoader = new AvailableFiltersLoader(this);
        return CoroutineBuilders.withContext(CoroutineContextHolder.context, (scope, c) -> availableFiltersLoader.invoke(c), $completion);
    }
}
