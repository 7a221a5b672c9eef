package app.search2

import app.catalog.SearchFiltersComponentImpl
import arora.multiplatform.components.application.menu.component.menu.search.SearchComponent
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import com.arkivanov.decompose.childContext
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import com.arkivanov.decompose.value.operator.map
import component.StatefulComponent
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import result.Platform
import result.PlatformInfo

/**
 * Without a saved state the component starts from an empty query, loading.
 */
class SearchComponentImpl(
    componentContext: ComponentContext,
    private val onResult: (Any?) -> Unit,
    state: SearchState?,
    private val onDismiss: () -> Unit
) : SearchComponent, StatefulComponent<SearchState>(componentContext, state ?: SearchState("", loading = true)) {

    override val resultsState = localizationProvider.translations.search

    override val queryState: Value<String> = this.state.map { it.searchText }

    private val _navigation = MutableSharedFlow<SearchNavigator>()

    /** Typed queries, debounced into the search store. */
    val queries = MutableSharedFlow<String>()

    /**
     * The stores are resolved from Koin on first use, in the coroutines launched in init.
     */
    val searchStore: Lazy<SearchStore> = lazy { StoreResolver(0, this).invoke() as SearchStore }
    val menuStore: Lazy<SinglePageMenuStore> = lazy { StoreResolver(1, this).invoke() as SinglePageMenuStore }

    /** The sheet's tag and ingredient filters (the menu's filter and search icons open this sheet). */
    val filters: SearchFiltersComponent = SearchFiltersComponentImpl(childContext("searchFilters"))

    init {
        scope.launch {
            SearchStateCombiner(this@SearchComponentImpl).collectStates()
        }

        scope.launch {
            searchDebounce(this@SearchComponentImpl)
        }
    }

    /**
     * On iOS the current model is delivered as the result and the screen dismissed before
     * navigating. Other platforms only navigate.
     */
    override fun setSelectedItem(index: Int, productId: String) {
        if (PlatformInfo.current == Platform.IOS) {
            onResult(state.value)
            onDismiss()
        }

        NavigationHub.navigate(ProductScreen(index, productId))
    }

    override fun updateQuery(searchText: String) {
        updateState { copy(searchText = searchText) }
        // Only queries of three or more characters start a search. Each one launches its own
        // coroutine, and earlier ones are not cancelled here.
        if (searchText.length > 2) {
            scope.launch {
                searchQueryCollector(this@SearchComponentImpl, searchText)
            }
        }
    }

    override fun clearSearch() {
        updateState { copy(searchText = "") }
    }
}
