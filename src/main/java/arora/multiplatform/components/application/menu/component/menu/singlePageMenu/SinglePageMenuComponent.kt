package arora.multiplatform.components.application.menu.component.menu.singlePageMenu

import Id.J
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import com.arkivanov.decompose.value.Value

/**
 * Single page menu that also receives Banner listeners through MenuComponent.
 */
interface SinglePageMenuComponent : MenuComponent {

    val profileState: Value<*>
    val price: J<String>

    fun reload()

    /**
     * selectPage and scrollToPage both take a page index as their argument.
     */
    fun selectPage(index: Int)

    fun scrollToPage(index: Int)

}
