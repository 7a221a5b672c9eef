package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories

import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import app.categories.model.CategoriesState
import app.categories.model.Localization
import com.arkivanov.decompose.value.Value

/**
 * Categories page of the two pages menu; the selected category is null when none is chosen.
 */
interface MenuCategoriesComponent : MenuComponent {

    /**
     * Observable list of categories, while selectedCategory is read directly.
     */
    val categoriesState: Value<CategoriesState>
    val selectedCategory: Localization?

    fun selectCategory(category: String)

    /** Brings the categories list back to its first item (the menu page's scroll-to-top). */
    fun scrollToTop()

}
