package feature.nomenclature.menu.pageMenu.store

import app.pagemenu.CategoriesLoader
import app.pagemenu.PageMenuBuilder
import app.pagemenu.SinglePageMenuCategory
import core.eventbus.RestaurantChangeEventBus
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import menu2.MenuCategory

/**
 * The single page menu store together with the repositories it loads from and the restaurant
 * change events that make it load again.
 */
interface PageMenuStore : SinglePageMenuStore {
    val categoriesRepository: CategoriesRepository
    val categoryItemsRepository: CategoryItemsRepository
    val events: RestaurantChangeEventBus
}

/**
 * The repository result of the menu categories, unchanged.
 */
internal suspend fun PageMenuStore.loadCategories() = CategoriesLoader(this).load()

/**
 * Loads the items of every category and groups the categories under their parents.
 */
internal suspend fun PageMenuStore.buildPageMenu(
    categories: List<MenuCategory>
): Map<SinglePageMenuCategory, List<SinglePageMenuCategory>?> = PageMenuBuilder(categories, this).build()
