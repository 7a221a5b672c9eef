package feature.nomenclature.menu.pageMenu.store

/**
 * Emitted once the loaded menu is stored as Data.
 */
data object Loaded : SinglePageMenuStore.Effect
