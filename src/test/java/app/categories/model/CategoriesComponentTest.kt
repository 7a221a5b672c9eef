package app.categories.model

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.StandInModulesTest

/**
 * The two-pages menu's categories page, on the app's Koin modules: the menu store loads the
 * stand-in's categories, the page lists the top-level ones and a tap opens the category or, when
 * it has subcategories, their list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesComponentTest : StandInModulesTest() {
    @Test
    fun listsTheMenuCategoriesAndOpensOne() {
        loadSiteConfiguration(koin)
        var loaded = 0
        val opened = mutableListOf<String>()
        val lifecycle = LifecycleRegistry()
        val component = CategoriesComponent(
            DefaultComponentContext(lifecycle), { loaded++ }, {}, { opened += "sub:$it" }, { opened += it },
        )
        lifecycle.resume()
        idleUntil { component.categoriesState.value !is CategoriesLoading }
        val data = component.categoriesState.value as CategoryFilterData
        assertEquals(listOf("Pizza", "Drinks"), data.categories.map { it.name })
        assertEquals(1, loaded)

        // Drinks holds Lemonades, so it opens as a subcategory list; Pizza opens its products.
        data.categories.forEach { component.selectCategory(it.id) }
        assertEquals(listOf("g1", "sub:g2"), opened)
        lifecycle.destroy()
    }
}
