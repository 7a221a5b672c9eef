/*
 * Turns each MenuStore state into the categories component's state. MenuData becomes
 * CategoryFilterData, holding the root categories and two search and filter flags from the
 * configuration. MenuError becomes Error, and Loading leaves the state unchanged. onLoading or
 * onRetry fires only when the previous state was still CategoriesLoading.
 */
package app.categories.model

import configuration.Configuration2
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.nomenclature.menu.MenuData
import mvi.store.nomenclature.menu.MenuError
import mvi.store.nomenclature.menu.Loading
import mvi.store.nomenclature.menu.MenuStore

class MenuStateCollector(
    private val component: CategoriesComponent
) : FlowCollector<MenuStore.State> {

    override suspend fun emit(value: MenuStore.State) {
        when (value) {
            is MenuData -> {

                if (component.categoriesState.value is CategoriesLoading) {
                    component.onLoading()
                }

                // Keeps only items with no parent. A root is marked as having subcategories when
                // any item names it as its parent. Example: items A, B (parent A) and C give rows
                // A (true) and C (false).
                val categoryList = value.categories.filter { it.parentCategoryId == null }.mapTo(ArrayList()) {
                    val isSubcategory =
                        value.categories.any { item -> item.parentCategoryId == it.id }
                    Category(
                        it.id,
                        it.name,
                        it.defaultImage.webpUrl(),
                        isSubcategory
                    )
                }

                component.state.value =
                    CategoryFilterData(
                        categoryList,
                        (component.configurationProvider.config.value as Configuration2).menu.enableMenuSearch,
                        (component.configurationProvider.config.value as Configuration2).menu.enableMenuTagFilter,
                    )
            }

            is MenuError -> {

                if (component.categoriesState.value is CategoriesLoading) {
                    component.onRetry()
                }

                component.state.value =
                    Error(
                        value.message
                    )
            }

            Loading -> {

            }
        }
    }

}
