/*
 * Menu store intent that asks for the items of one category by id.
 */
package feature.nomenclature.menu.pageMenu.store

data class GetCategoryItems(val categoryId: String) : SinglePageMenuStore.Intent
