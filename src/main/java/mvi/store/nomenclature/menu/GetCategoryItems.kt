/*
 * Event that asks the menu store to fetch one category's items.
 */
package mvi.store.nomenclature.menu

data class GetCategoryItems(val categoryId: String) : MenuStore.Event
