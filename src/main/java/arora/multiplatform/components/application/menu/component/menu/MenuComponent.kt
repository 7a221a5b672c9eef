package arora.multiplatform.components.application.menu.component.menu

/**
 * Menu component that loads its content; the menus that list products also take their Banner
 * listeners (SinglePageMenuComponent, MenuItemsComponent).
 */
interface MenuComponent {

    fun clearListeners()

}
