package app.menu4

import app.pagemenu.SinglePageMenuCategory
import configuration.MenuConfiguration
import feature.nomenclature.menu.pageMenu.store.Data
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import menustate.MenuStateEmpty
import menustate.MenuStateLoaded
import menustate.MenuStateLoading
import menustate.SinglePageMenuState

/**
 * Maps the single page menu store's state to what the menu body draws. A failed load draws no
 * body: the page shows the error (the store's MenuLoadError reaches it as ERROR).
 */
fun singlePageMenuState(state: SinglePageMenuStore.State, menu: MenuConfiguration): SinglePageMenuState =
    when (state) {
        is Data -> {
            val categories = state.menu.keys.map { it as SinglePageMenuCategory }
            if (categories.isEmpty()) {
                MenuStateEmpty
            } else {
                MenuStateLoaded(
                    categories = categories,
                    // The first icon is the tag filter's, the second the search's.
                    showFirstAction = menu.enableMenuTagFilter,
                    showSecondAction = menu.enableMenuSearch,
                )
            }
        }
        is feature.nomenclature.menu.pageMenu.store.Error -> MenuStateEmpty
        else -> MenuStateLoading
    }

/**
 * Maps the loaded single page menu to what its product grid draws: each top category with its
 * products and its subcategories (the menu's values) with theirs, [menu]'s products per row.
 */
fun categoryFilterData(state: Data, menu: MenuConfiguration): CategoryFilterData =
    CategoryFilterData(
        ArrayList(state.menu.map { (key, value) ->
            val category = key as SinglePageMenuCategory
            MenuCategory(
                id = category.id,
                name = category.name,
                categoryDescription = category.categoryDescription,
                items = category.items.orEmpty(),
                children = (value as List<*>?)?.map {
                    val child = it as SinglePageMenuCategory
                    MenuCategory(child.id, child.name, child.categoryDescription, child.items.orEmpty(), null)
                },
            )
        }),
        menu.productsPerRow,
        menu.enableMenuSearch,
        menu.enableMenuTagFilter,
        // The configuration names no image ratio: square product images.
        1.0,
    )
