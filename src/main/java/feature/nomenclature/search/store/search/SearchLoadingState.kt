package feature.nomenclature.search.store.search

/**
 * A search is running.
 */
data object SearchLoadingState : SearchStore.State
