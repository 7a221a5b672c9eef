package app.menu.ui

import arora.multiplatform.components.application.menu.component.menu.SearchableMenuComponent
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.categories.MenuCategoriesComponent
import app.menu2.Error
import app.menu2.MenuPageHost
import app.menu2.MenuPageReady
import mvi.store.restaurant.selectedRestaurant.FetchRestaurantIntent

/** Runs the menu page action selected by [action]. */
class MenuActionHandler(
    private val component: MenuPageHost,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        // Codes 0 to 10 map to fixed actions; several codes share the same navigation call, and
        // any other code sets the page's error model.
        when (action) {
            0 -> component.navigation.open()
            1 -> component.navigation.close()
            2 -> component.navigation.reset()
            3 -> component.navigation.close()
            4 -> component.navigation.open()
            5 -> component.navigation.close()
            6 -> component.navigation.close()
            // The search codes throw ClassCastException unless the menu is searchable.
            7 -> (component.menu as SearchableMenuComponent).openSearch()
            8 -> (component.menu as SearchableMenuComponent).closeSearch()
            9 -> {
                val current = component.menu
                // Menus of neither type ignore scroll-to-top.
                if (current is SinglePageMenuComponent) {
                    (component.menu as SinglePageMenuComponent).scrollToTop()
                } else if (current is MenuCategoriesComponent) {
                    (component.menu as MenuCategoriesComponent).scrollToTop()
                }
            }
            10 -> {
                // The page turns ready (as on MenuLoadStatus.READY) before the restaurant intent is sent to the store.
                component.updateState { MenuPageReady }
                component.restaurantStore.dispatch(FetchRestaurantIntent)
            }
            // The page's error model, as on MenuLoadStatus.ERROR.
            else -> component.updateState { Error(component.strings.errorScreen.message) }
        }
    }
}
