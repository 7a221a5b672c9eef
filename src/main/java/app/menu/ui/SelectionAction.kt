/*
 * Packs a captured index, a branch code and a target into a no-argument action. Branch 0 selects a
 * menu category and scrolls to it, and branch 1 selects a table. Every other branch switches the
 * notifications tab: it rebuilds the page list from the store's data, filtered for the chosen tab,
 * and publishes it with the index through StateUpdates.update on the component's pageState.
 */
package app.menu.ui

import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsComponentImpl
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent

import collections.ImmutableLists
import model.NotificationsPage
import mvi.store.user.notifications.NotificationsStore
import notificationmodels.NotificationItem
import notificationtabs.AllTab
import notificationtabs.NotificationsTab
import notificationtabs.ReadTab
import notificationtabs.UnreadTab
import state.StateUpdates

/**
 * Selection bridge lambdas for menu categories, notifications and table selection.
 */
class SelectionAction(@JvmField val index: Int, @JvmField val branch: Int, @JvmField val target: Any?) :
    () -> Unit {
    override fun invoke() {
        when (branch) {
            // The category is selected before the scroll is requested, and both calls receive the
            // same captured index.
            0 -> {
                val component = target as SinglePageMenuComponent
                val index = index
                component.selectCategory(index)
                component.scrollToCategory(index)
            }
            1 -> (target as ElleVanSelectComponent).selectTable(index)
            else -> {
                val component = target as NotificationsComponentImpl
                // While the store holds any state other than Data, the tap is ignored.
                if (component.store().state.value is NotificationsStore.State.Data) {
                    val selectedTab = (component.model.current() as NotificationsComponent.Model).data.selectedTab
                    val index = index
                    // Tapping the tab that is already selected changes nothing; for example,
                    // selectedTab 1 and index 1 leave pageState as it is.
                    if (index != selectedTab) {
                        val tab = component.tabs[index] as NotificationsTab
                        // Example: a ReadTab keeps only items whose read flag is true, an
                        // UnreadTab keeps the rest, and an AllTab keeps every item.
                        val list = if (tab is AllTab) {
                            val data = component.store().state.value as NotificationsStore.State.Data
                            ImmutableLists.toImmutable(data.items)
                        } else if (tab is ReadTab) {
                            val data = component.store().state.value as NotificationsStore.State.Data
                            ImmutableLists.toImmutable(data.items.filter { (it as NotificationItem).read })
                        } else {
                            // A tab of any other type ends in NoWhenBranchMatchedException.
                            if (tab !is UnreadTab) {
                                throw NoWhenBranchMatchedException()
                            }
                            val data = component.store().state.value as NotificationsStore.State.Data
                            ImmutableLists.toImmutable(data.items.filter { !(it as NotificationItem).read })
                        }
                        val page = NotificationsPage(list, index)
                        StateUpdates.update(component.pageState, page)
                    }
                }
            }
        }
    }
}
