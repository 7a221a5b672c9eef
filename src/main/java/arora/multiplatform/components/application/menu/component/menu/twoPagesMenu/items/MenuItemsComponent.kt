package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.items

import app.banner.Banner
import arora.multiplatform.components.application.menu.component.menu.MenuComponent

/**
 * Items page of the two pages menu: loads its items and takes their Banner listeners.
 */
interface MenuItemsComponent : MenuComponent {

    fun addListener(listener: Banner)

    fun removeListener(listener: Banner)
}
