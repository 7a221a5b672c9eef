/*
 * Fetches all menu categories from the store's categories repository.
 */
package app.pagemenu

import feature.nomenclature.menu.pageMenu.store.PageMenuStore

internal class CategoriesLoader(
    private val store: PageMenuStore,
) {

    suspend fun load() = store.categoriesRepository.getCategories()

}
