package mvi.store.nomenclature.menu

/**
 * The menu store's state until the first categories result arrives.
 */
data object Loading : MenuStore.State
