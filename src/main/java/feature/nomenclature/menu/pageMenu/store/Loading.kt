package feature.nomenclature.menu.pageMenu.store

/**
 * The menu is being loaded.
 */
data object Loading : SinglePageMenuStore.State
