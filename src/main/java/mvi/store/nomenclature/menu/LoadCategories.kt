package mvi.store.nomenclature.menu

/**
 * Asks the store to load the menu categories.
 */
data object LoadCategories : MenuStore.Event
