/*
 * Drives the notifications screen. It combines the notification store's state with the selected
 * tab, maps each pair to a model, and passes every model to NotificationsStateCollector.
 * Construction starts this collection in the lifecycle scope and then dispatches Refresh, so
 * loading begins as soon as the component exists. A tab click only changes activeTab, which
 * re-runs the mapping on the latest store state without asking the store for anything. Navigation
 * goes through NavigationHub and links through GalneTix; the store, the localization provider and
 * GalneTix come from Koin.
 */
package arora.multiplatform.components.application.cabinet.components.notifications

import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import core.galneTix.GalneTix
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import app.launch.loading.LoadingComponent
import mvi.store.user.notifications.NotificationsStore
import notificationsui.NotificationsTitleAll
import notificationsui.NotificationsTitleCommon
import notificationsui.NotificationsTitlePersonal
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.StateHolder
import data.store.stateHolderOf as stateHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import mvi.store.user.notifications.ErrorState
import mvi.store.user.notifications.NotificationsLoading
import mvi.store.user.notifications.NotificationsState
import mvi.store.user.notifications.Refresh
import localization.NotificationsLocalization

internal class DefaultNotificationsComponent(
    componentContext: ComponentContext
) : NotificationsComponent, ComponentContext by componentContext, KoinComponent {

    var isRefreshing: Boolean = false

    private val scope = coroutineScope()

    internal val notificationsStore: NotificationsStore by inject()
    private val localization: LocalizationProvider by inject()
    private val galneTix: GalneTix by inject()

    /**
     * Read from the provider during construction, as are the three tab titles below, so Koin must
     * already have LocalizationProvider registered when this component is built.
     */
    val localizedStrings: NotificationsLocalization = localization.translations.notifications

    val tabs = listOf(
        NotificationsTitleAll(
            title = localization.translations.notifications.title
        ),
        NotificationsTitleCommon(
            title = localization.translations.notifications.common
        ),
        NotificationsTitlePersonal(
            title = localization.translations.notifications.personal,
        )
    )

    override fun getState(): StateHolder<NotificationsComponent.Model> = state

    /**
     * Holds NotificationsLoadingModel until the first store state is mapped; state is the same
     * holder.
     */
    @JvmField internal val mutableState: StateHolder<NotificationsComponent.Model> = stateHolder(NotificationsLoadingModel)
    private val state: StateHolder<NotificationsComponent.Model> = mutableState

    /** The tab shown: 0 all, 1 common (public), 2 personal (by the order of [tabs]). */
    private val activeTab = MutableStateFlow(0)

    /**
     * Created during construction under the child context key "loading", which no other child
     * context of this component may reuse.
     */
    private val loadingComponent: LoadingComponent = LoadingComponent(
        componentContext = childContext(key = "loading")
    )

    init {
        // Filter trace: tab 0 keeps every notification, tab 1 keeps those with isPublic true, and
        // tab 2 keeps those with isPublic false, as does any value other than 0 or 1. Any store
        // state other than NotificationsState or ErrorState maps to the loading model.
        scope.launch {
            // Each store state becomes its model: loading, the active tab's list (unread count as badge) or the error.
            combine(notificationsStore.state, activeTab) { state, tab ->
                when (state) {
                    is NotificationsState -> @Suppress("UNCHECKED_CAST") NotificationsData(
                        (state.notifications as List<CustomNotification>).filter { tab == 0 || it.isPublic == (tab == 1) },
                        tab, state.unreadNotificationsCount
                    )
                    is ErrorState -> NotificationsError(state.message)
                    else -> NotificationsLoadingModel
                }
            }.collect(
                NotificationsStateCollector(this@DefaultNotificationsComponent)
            )
        }
        // Runs in init, so every new instance of this component asks the store to load again.
        refresh()
    }

    /** Shows the tab at [tab] of the tab row. */
    fun onTabClick(tab: Int) {
        // Setting the value re-runs the combine with the latest store state; setting the current
        // tab again emits nothing, because MutableStateFlow skips equal values.
        activeTab.value = tab
    }

    override fun openHome() {
        NavigationHub.navigate(NavigationHub.HomeIE)
    }

    override fun openLink(link: String) {
        galneTix.openLink(link = link)
    }

    override fun dismiss() {
        NavigationHub.launchEvent()
    }

    /**
     * Asks the store to load the notifications again.
     */
    fun refresh() {
        notificationsStore.dispatch(Refresh)
    }

    override fun showDetails() {
        NavigationHub.navigate(arora.multiplatform.utils.navigation.Notifications.instance)
    }

    override fun goBack() {
        NavigationHub.launchEvent()
    }
}
