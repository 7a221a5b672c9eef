/*
 * Loads menu categories on the IO dispatcher and publishes either an error state or a two-level
 * menu state built from the flat category list.
 */
package feature.nomenclature.menu.twoPagesMenu

import app.holder.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import menu.CategoriesLoadCoroutine
import menu.TwoPagesMenuCategory
import result.ErrorResult
import result.SuccessResult

suspend fun TwoPagesMenuStoreImpl.menuLoad() {
    // Runs the category fetch off the caller's thread, passing this store to the loader.
    val result = withContext(Dispatchers.IO) { CategoriesLoadCoroutine(this@menuLoad)() }
    // Resets to the default first; if the else branch throws, state stays at the default.
    state.value = TwoPagesMenuStoreDefaults.initial
    state.value = when (result) {
        is ErrorResult -> MenuErrorState(result.message, result.type)
        is SuccessResult -> {
            val nodes = result.data
            // Nodes whose parent is not a root are dropped: with A a root, B under A and C under
            // B, the menu is A holding B, and C is omitted.
            val items = nodes.filter { it.parentCategoryId != null }
            val roots = nodes.filter { it.parentCategoryId == null }
            // Every root category carries its direct children; children have no items of their own
            val menu = roots.map { parent ->
                TwoPagesMenuCategory(
                    id = parent.id,
                    name = parent.name,
                    image = parent.defaultImage.webpUrl(),
                    link = parent.link,
                    childCategory = items.filter { it.parentCategoryId == parent.id }.map { child ->
                        TwoPagesMenuCategory(
                            id = child.id,
                            name = child.name,
                            image = child.defaultImage.webpUrl(),
                            link = child.link,
                            childCategory = emptyList()
                        )
                    }
                )
            }

            MenuState(menu as ArrayList<TwoPagesMenuCategory>)
        }
        else -> throw ApiException()
    }
}
