/*
 * Turns a flat category list into a two-level page menu. It loads the items of every category
 * concurrently and aborts the whole build if any load returns an ErrorResult. Each top-level
 * category (null parentCategoryId) becomes a key carrying its own items. Its value lists the child
 * categories that have at least one item, or null when none do. Categories whose parent is not a
 * top-level category in the input, such as grandchildren, are dropped. Keys keep the input order
 * of the parents.
 */
package app.pagemenu

import app.nomenclature.items.Product
import feature.nomenclature.categoryItems.domain.model.CategoryItem
import feature.nomenclature.menu.pageMenu.store.PageMenuStore
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import menu2.MenuCategory
import result.ErrorResult
import result.SuccessResult

internal class PageMenuBuilder(
    private val categories: kotlin.collections.List<MenuCategory>,
    private val store: PageMenuStore,
) {

    suspend fun build(): Map<SinglePageMenuCategory, kotlin.collections.List<SinglePageMenuCategory>?> {
        return coroutineScope {
            val result = mutableMapOf<SinglePageMenuCategory, kotlin.collections.List<SinglePageMenuCategory>?>()

            // Keyed by id, so a repeated id is loaded once and the last category with that id
            // wins.
            val categoriesMap = mutableMapOf<String, MenuCategory>()
            categories.forEach { categoriesMap[it.id] = it }

            // Every load is started before any is awaited, so they run in parallel within this
            // scope.
            val loadingItems = categoriesMap.mapValues { (_, categoryItem) ->
                async { CategoryItemLoader(store, categoryItem).load() }
            }

            val itemsMap = mutableMapOf<String, kotlin.collections.List<CategoryItem>?>()
            // The first ErrorResult in map order throws, and coroutineScope then cancels the loads
            // still running.
            loadingItems.forEach { (id, deferred) ->
                when (val value = deferred.await()) {
                    is ErrorResult -> throw Exception("Exception menu category $id: ${value.message}")
                    is SuccessResult -> itemsMap[id] = value.data
                }
            }

            val parentCategories = categories.filter { it.parentCategoryId == null }
            val childCategories = categories.filter { it.parentCategoryId != null }

            parentCategories.forEach { parent ->
                val children: kotlin.collections.List<SinglePageMenuCategory> =
                    childCategories.filter { it.parentCategoryId == parent.id }
                        .mapNotNull { child ->
                            val childItems = itemsMap[child.id]?.size
                            // A child whose item list is null or empty is left out of its parent's
                            // children.
                            if (itemsMap[child.id].isNullOrEmpty()) {
                                null
                            } else {
                                SinglePageMenuCategory(
                                    id = child.id,
                                    name = child.name,
                                    link = child.link,
                                    categoryDescription = child.categoryDescription,
                                    items = itemsMap[child.id]
                                )
                            }
                        }

                // Only with exactly one item is the item relabelled. A lone Product is copied with
                // singleCategoryItemName set to the parent's name; with zero or two items the list
                // is used as loaded.
                val availableProduct: CategoryItem? =
                    if (itemsMap[parent.id]?.size == 1) {
                        itemsMap[parent.id]!!.first().let { item ->
                            if (item is Product) {
                                item.copy(singleCategoryItemName = parent.name)
                            } else {
                                item
                            }
                        }
                    } else null
                val items: kotlin.collections.List<CategoryItem>? =
                    if (availableProduct != null) {
                        listOf(availableProduct)
                    } else itemsMap[parent.id]

                // The key is a data class, so two parents with equal fields collapse into one
                // entry, and the later one overwrites.
                result[SinglePageMenuCategory(
                    id = parent.id,
                    name = parent.name,
                    link = parent.link,
                    categoryDescription = parent.categoryDescription,
                    items = items
                )] = children.ifEmpty { null }
            }

            result
        }
    }

}
