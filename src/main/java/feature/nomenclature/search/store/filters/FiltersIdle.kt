package feature.nomenclature.search.store.filters

/**
 * No filters loaded yet.
 */
data object FiltersIdle : AvailableFiltersStore.State
