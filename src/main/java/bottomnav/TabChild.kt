package bottomnav

import cabinet.CabinetComponent
import cartpage.CartPage
import contacts.ContactsComponent

/** A child of the bottom navigation's stack: one tab's page, with the component it draws. */
sealed interface TabChild {
    val component: Any
}

/** The menu tab: the main screen's menu. */
class MenuTab(override val component: Any) : TabChild

/** The contacts tab. */
class ContactsTab(override val component: ContactsComponent) : TabChild

/** The cabinet tab. */
internal class CabinetTab(override val component: CabinetComponent) : TabChild

/** The cart tab: the cart page. */
class CartTab(override val component: CartPage) : TabChild
