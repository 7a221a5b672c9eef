package feature.nomenclature.menu.pageMenu.store

/**
 * Starts the store: the first load and the reloads on restaurant change.
 */
data object Init : SinglePageMenuStore.Intent
