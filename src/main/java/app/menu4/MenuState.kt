package app.menu4

/**
 * What the single page menu shows: the cart's product count, the category tabs, the current
 * category's name and the tab the menu asks to scroll to.
 */
data class MenuState(
    val cartProductCount: Int,
    val tabItems: List<String>,
    val categoryName: String,
    val requestedTabIndex: Int,
)

/** The single page menu's state before the menu and the cart have loaded. */
object MenuDefaults {
    val DEFAULT_MENU_STATE = MenuState(0, emptyList(), "", 0)
}
