package app.catalog

import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.GetCategoryItems
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.search.GetFilterItems
import feature.nomenclature.search.store.search.SearchIdle
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchFiltersComponentImpl(
    componentContext: ComponentContext,
) : SearchFiltersComponent, ComponentContext by componentContext, KoinComponent {

    // Read by FilterStateCollector and SearchFiltersCoroutine, the component's collectors.
    val localizationProvider: LocalizationProvider by inject()
    val configurationProviderLazy: Lazy<ConfigurationProvider> = inject()
    private val availableFiltersStore: AvailableFiltersStore by inject()
    val searchStoreLazy: Lazy<SearchStore> = inject()
    private val searchStore: SearchStore by searchStoreLazy
    private val singlePageMenuStore: SinglePageMenuStore by inject()
    /**
     * Read once when the component is built, so later changes to the base config are not picked
     * up.
     */
    val searchLocalization = localizationProvider.translations.search

    val filtersStore = MutableStateFlow(Model(localization = searchLocalization, loading = true))

    val filtersState: MutableStateFlow<Model> = filtersStore

    private val scope = createLifecycleScope()

    override val filterState: StateFlow<Model>
        get() = filtersState

    override fun applyFilter(filter: Filter) {
        // Selects the tag or ingredient (FilterToggle) only when it is not selected yet, so the
        // same option is never stored twice; then the selection is searched.
        if (filter.isSelected()) return
        filtersStore.update(FilterToggle(this, filter.copy(selected = false), filter.mode()))
        scope.launch { searchBySelection() }
    }

    override fun removeFilter(filter: Filter) {
        // Deselects a selected tag or ingredient and searches the remaining selection.
        if (!filter.isSelected()) return
        filtersStore.update(FilterToggle(this, filter.copy(selected = true), filter.mode()))
        scope.launch { searchBySelection() }
    }

    /** FilterToggle's mode: 0 for a tag (sticker), 1 for an ingredient. */
    private fun Filter.mode(): Int = if (filtersState.value.tags?.any { it.id == id } == true) 0 else 1

    private fun Filter.isSelected(): Boolean =
        (filtersState.value.selectedTags.orEmpty() + filtersState.value.selectedIngredients.orEmpty()).any { it.id == id }

    override fun resetFilters() {
        // The menu store reset runs in the background, while the filter state is restarted at once
        // below.
        scope.launch {
            // The page menu store has no reset: its load intent reloads the menu (it reads no id).
            singlePageMenuStore.dispatch(GetCategoryItems(""))
        }
        filtersStore.update { it.restart() }
    }
    
    override fun selectFilterOption(index: Int, productId: String) {
        NavigationHub.navigate(ProductScreen(index, productId))
    }

    init {
        scope.launch {
            // Reset before collecting so the first states seen come from a fresh filter load.
            availableFiltersStore.reset()
            availableFiltersStore.state.collect { state ->
                // The filters' model (FilterStateCollector, mode 0) replaces the state
                // (ActionCollector, case 0).
                FilterStateCollector(ActionCollector(this@SearchFiltersComponentImpl, 0), this@SearchFiltersComponentImpl, 0)
                    .emit(state)

                // The search is reset only once filters stop loading, not on every loading
                // emission (the idle search shows the filters with no results).
                if (!filtersState.value.loading) {
                    searchStore.state.value = SearchIdle
                }
            }
        }
        scope.launch {
            // Runs alongside the collector above on the same store, so whichever writes last sets
            // the filters, the selections and the results.
            combine(
                searchStore.state,
                singlePageMenuStore.state,
                availableFiltersStore.state,
                ::combineStatesCoroutine,
            ).collect(FilterStateCollector(ActionCollector(this@SearchFiltersComponentImpl, 1), this@SearchFiltersComponentImpl, 1))
        }
    }

    /** The three states in the order search, page menu, filters (CombineStatesCoroutine). */
    private fun combineStatesCoroutine(
        searchState: SearchStore.State,
        pageMenuState: SinglePageMenuStore.State,
        filtersState: AvailableFiltersStore.State,
    ) = Triple(searchState, pageMenuState, filtersState)

    /**
     * Sends the ids of the selected ingredients and tags to the search store as one filter search
     * (SearchFiltersCoroutine); unset selections are sent as empty lists.
     */
    private fun searchBySelection() {
        val ingredientIds = filtersState.value.selectedIngredients?.map { it.id } ?: emptyList()
        val tagIds = filtersState.value.selectedTags?.map { it.id } ?: emptyList()
        searchStore.dispatch(GetFilterItems(ingredientIds, tagIds))
    }
}
