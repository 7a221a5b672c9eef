/*
 * Fetches one category's items by its id and returns the repository result unchanged, errors
 * included.
 */
package app.pagemenu

import feature.nomenclature.menu.pageMenu.store.PageMenuStore
import menu2.MenuCategory

internal class CategoryItemLoader(
    private val store: PageMenuStore,
    private val item: MenuCategory,
) {

    suspend fun load() = store.categoryItemsRepository.getCategoryItems(item.id)

}
