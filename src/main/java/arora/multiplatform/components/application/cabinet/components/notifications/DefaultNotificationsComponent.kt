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
import state.stateHolder
import localization.NotificationsLocalization

/**
 * Feeds notifications store updates into its state through NotificationsStateCollector and
 * triggers a refresh on creation.
 */
internal class DefaultNotificationsComponent(
    componentContext: ComponentContext
) : NotificationsComponent, ComponentContext by componentContext, KoinComponent {

    var isRefreshing: Boolean = false

    private val scope = coroutineScope()

    private val notificationsStore: NotificationsStore by inject()
    private val localization: LocalizationProvider by inject()
    private val galneTix: GalneTix by inject()

    val localizedStrings: NotificationsLocalization = localization.translations.notifications

    /**
     * Tab titles in display order: all, common, personal; the position matches activeTab.
     */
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
     * Internal so NotificationsStateCollector can write the state; screens read it through
     * getState.
     */
    internal val mutableState: StateHolder<NotificationsComponent.Model> = stateHolder(NotificationsLoadingModel)
    private val state: StateHolder<NotificationsComponent.Model> = mutableState

    private val loadingComponent: LoadingComponent = LoadingComponent(
        componentContext = childContext(key = "loading")
    )

    /**
     * Collection starts before refresh, so the refreshed result is not missed.
     */
    init {
        scope.launch {
            notificationsStore.state.collect(
                NotificationsStateCollector(component = this@DefaultNotificationsComponent)
            )
        }
        refresh()
    }

    override fun openHome() {
        NavigationHub.navigate(NavigationHub.HomeScreen)
    }

    override fun openLink(link: String) {
        galneTix.openLink(link = link)
    }

    /**
     * Dismiss and goBack both send the same navigation event.
     */
    override fun dismiss() {
        NavigationHub.launchEvent()
    }

    /**
     * Falls back to a full load when the store reports the refresh did not happen.
     */
    fun refresh() {
        scope.launch {
            val isRefreshed = notificationsStore.refresh()
            if (!isRefreshed) {
                notificationsStore.load()
            }
        }
    }

    override fun goBack() {
        NavigationHub.launchEvent()
    }
}
