package menusections

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import menustate.MenuStateLoaded

/**
 * The tabs of the single page menu's category row, one per loaded category; the tab at
 * [selectedIndex] is selected and a tap scrolls the menu to its category. [variant] 1 is the only
 * one built.
 */
class CategoriesLambda(
    private val selectedIndex: Int,
    private val loaded: MenuStateLoaded,
    private val component: SinglePageMenuComponent,
    private val variant: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val tabs: @Composable () -> Unit = {
            loaded.categories.forEachIndexed { index, category ->
                Tab(
                    selected = index == selectedIndex,
                    onClick = { component.scrollToPage(index) },
                    text = { Text(category.name) },
                )
            }
        }
        (tabs as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
