/*
 * Declares the cabinet's tab section, which CabinetPageComponent exposes as signIn: a screen reads
 * ordersState to draw the tabs and calls selectTab on a tap, while each tab's body comes from its
 * own component property.
 */
package arora.multiplatform.components.application.cabinet.cabinetTabs

import arora.multiplatform.components.application.cabinet.components.birthdayGift.BirthdayGiftComponent
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import cabinet.tabs.CabinetState
import cabinet.tabs.Tab
import kotlinx.coroutines.flow.StateFlow

/**
 * The cabinet's tabs: the list shown with the active tab, and the component of each tab.
 */
interface CabinetTabsComponent {
    val favorites: UserFavoritesComponent
    val ralmeNo: RalmeNoComponent
    val braviLin: BraviLinComponent
    /**
     * Typed as the birthday gift tab's component.
     */
    val pointsTab: BirthdayGiftComponent
    val ordersState: StateFlow<CabinetState>

    fun selectTab(tab: Tab)
}
