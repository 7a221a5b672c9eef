/*
 * Turns a scroll request into a grid position. For a ScrollMenuItem it looks up the category at
 * that position and counts the product cells and header cells of all categories before it. It then
 * scrolls the grid to their sum. Other ScrollItem types and indices outside the list do nothing.
 */
package app.menu.ui

import app.menu4.CategoryFilterData
import app.menu4.MenuCategory
import app.menu4.ScrollItem
import app.menu4.ScrollMenuItem
import grid.MenuGridState

class PageIndexSuspendLambda(
    val data: CategoryFilterData,
    val gridState: MenuGridState
) : suspend (ScrollItem) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: ScrollItem) {
        if (p1 is ScrollMenuItem) {
            val topCategory = data.categories.getOrNull(p1.index) as MenuCategory?
            if (topCategory != null) {
                // indexOf returns the first equal entry, so with duplicate categories it can be
                // smaller than p1.index.
                val i = data.categories.indexOf(topCategory)
                val preCategories = data.categories.subList(0, i) as List<MenuCategory>
                // every category before the target adds its products ...
                var productsBefore = 0
                for (me in preCategories) {
                    val children = me.children
                    // A category with non-empty children counts only its children's items, and its
                    // own items are left out.
                    productsBefore += if (children != null && !children.isEmpty()) {
                        var sum = 0
                        for (child in children) {
                            sum += (child as MenuCategory).items.size
                        }
                        sum
                    } else {
                        me.items.size
                    }
                }
                // ... and one header per category or sub-category
                var categoriesBefore = 0
                for (mc2 in preCategories) {
                    val children = mc2.children
                    categoriesBefore += if (children != null && !children.isEmpty()) children.size else 1
                }
                // E.g. with A (3 items, no children) and B (children of 2 and 4 items) before the
                // target: 3+6 products plus 1+2 headers scroll to index 12.
                gridState.scrollToIndex(productsBefore + categoriesBefore)
            }
        }
    }
}
