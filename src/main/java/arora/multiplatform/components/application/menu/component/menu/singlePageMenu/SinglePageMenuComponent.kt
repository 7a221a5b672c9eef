package arora.multiplatform.components.application.menu.component.menu.singlePageMenu

import app.banner.Banner
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.MutableSharedFlow
import menustate.SinglePageMenuState

/**
 * Single page menu that also receives Banner listeners.
 */
interface SinglePageMenuComponent : MenuComponent {

    fun addListener(listener: Banner)

    fun removeListener(listener: Banner)

    fun reload()

    /**
     * selectPage and scrollToPage both take a page index as their argument.
     */
    fun selectPage(index: Int)

    fun scrollToPage(index: Int)

    /** The menu's scroll events: the tab row's (ScrollTabItem) and the grid's (ScrollMenuItem). */
    val events: MutableSharedFlow<Any?>

    /** Brings the menu back to its first category (the page's scroll-to-top action). */
    fun scrollToTop()

    /** What the menu body draws: the loaded categories and which action icons show. */
    fun state(): Value<SinglePageMenuState>

}
