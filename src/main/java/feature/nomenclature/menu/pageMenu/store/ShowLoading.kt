package feature.nomenclature.menu.pageMenu.store

/**
 * Emitted when a load starts, after Loading is stored.
 */
data object ShowLoading : SinglePageMenuStore.Effect
