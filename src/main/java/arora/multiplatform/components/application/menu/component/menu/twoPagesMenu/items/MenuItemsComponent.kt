package arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.items

import arora.multiplatform.components.application.menu.component.menu.MenuComponent

/**
 * Items page of the two pages menu, with only the listener members of MenuComponent.
 */
interface MenuItemsComponent : MenuComponent
