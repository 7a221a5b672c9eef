package app.catalog

import A7.b_2
import J1.n_2
import N5.L
import arora.multiplatform.components.application.menu.component.menu.search.filters.SearchFiltersComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.search.SearchStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.common.c

class SearchFiltersComponentImpl(
    componentContext: ComponentContext,
) : SearchFiltersComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val availableFiltersStore: AvailableFiltersStore by inject()
    private val searchStore: SearchStore by inject()
    private val singlePageMenuStore: SinglePageMenuStore by inject()
    /**
     * Read once when the component is built, so later changes to the base config are not picked
     * up.
     */
    private val localization = localizationProvider.baseConfig.searchFilters
    
    private val filtersStore = b_2.e(SearchState(localization = localization, loading = true))

    private val filtersState: n_2<SearchState> = filtersStore

    private val scope = c.n(this)

    override fun getFilterState(): n_2<SearchState> {
        return filtersState
    }

    override fun applyFilter(filter: Filter) {
        filtersStore.L {
            copy(
                filters = filters.toMutableMap().apply {
                    // Add only when the key has no list yet or its list holds no entry with this
                    // id, so the same option is never stored twice.
                    if (this[filter.key]?.none { it.id == filter.value.id } != false) {
                        this[filter.key] = this[filter.key].orEmpty() + filter.value
                    }
                },
            )
        }
    }

    override fun removeFilter(filter: Filter) {
        when (val value = filter.value) {
            is Filter.Range -> {
                filtersStore.L {
                    // Ranges are dropped by key as a whole, unlike options, which are removed one
                    // value at a time.
                    this.copy(selectedRanges = selectedRanges - filter.key)
                }
            }

            is Filter.Options -> {
                filtersStore.L {
                    copy(
                        filters = filters.toMutableMap().apply {
                            // A key with no list becomes an empty list rather than staying absent.
                            this[filter.key] = getOrDefault(filter.key, emptyList()) - value
                        },
                    )
                }
            }
        }
    }

    override fun resetFilters() {
        // The menu store reset runs in the background, while the filter state is restarted at once
        // below.
        scope.launch {
            singlePageMenuStore.reset()
        }
        filtersStore.L { restart() }
    }
    
    override fun selectFilterOption(index: Int, productId: String) {
        NavigationHub.navigate(ProductScreen(index, productId))
    }

    init {
        scope.launch {
            // Reset before collecting so the first states seen come from a fresh filter load.
            availableFiltersStore.reset()
            availableFiltersStore.getState().collect { state ->
                val newState = filtersState.value.copy(
                    loading = state is AvailableFiltersState.Loading,
                    count = if (state is AvailableFiltersState.Loading) filtersState.value.count else null,
                    ranges = state.ranges,
                    filters = state.filterGroups?.associateBy { it.name },
                )
                // The new state is built from the value read before this update, so a change made
                // in between is overwritten.
                filtersStore.L { newState }

                // Search and menu are reset only once filters stop loading, not on every loading
                // emission.
                if (!filtersState.value.loading) {
                    searchStore.resetFromSearch()
                    singlePageMenuStore.resetFromSearch()
                }
            }
        }
        scope.launch {
            // Runs alongside the collector above on the same store, so whichever writes last sets
            // count, filters and ranges.
            combine(
                searchStore.getState(),
                singlePageMenuStore.getState(),
                availableFiltersStore.getState(),
                ::combineStatesCoroutine,
            ).collect { state ->
                filtersStore.L {
                    copy(
                        count = state.count,
                        filters = state.filters,
                        ranges = state.ranges,
                        quickFilters = state.quickFilters,
                    )
                }
            }
        }
    }
}
