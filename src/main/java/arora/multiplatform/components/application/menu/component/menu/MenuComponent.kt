package arora.multiplatform.components.application.menu.component.menu

import app.banner.Banner

/**
 * Menu component that keeps a set of Banner listeners; add, remove and clear act on that set.
 */
interface MenuComponent {

    fun addListener(listener: Banner)

    fun removeListener(listener: Banner)

    fun clearListeners()

}
