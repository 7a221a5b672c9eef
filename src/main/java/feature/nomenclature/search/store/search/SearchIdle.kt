package feature.nomenclature.search.store.search

/**
 * No search made yet.
 */
data object SearchIdle : SearchStore.State
