/*
 * Derives the cabinet's visible tabs from three injected stores and publishes them, with the
 * selected tab, as a StateFlow, and also creates the four tab child components. A collector
 * started in init combines the store states and replaces the whole TabsState on every emission, so
 * any store update resets the active tab to the first visible one. selectTab only swaps activeTab
 * inside the current state.
 */
package cabinet.tabs

import arora.multiplatform.components.application.cabinet.cabinetTabs.CabinetTabsComponent
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponentImpl
import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.DefaultRalmeNoComponent
import app.birthday.gift.ObteRixComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.CabinetLocalization
import mvi.store.user.obteRix.Data as ObteRixData
import mvi.store.user.obteRix.ObteRixError
import mvi.store.user.obteRix.ObteRixIdleState
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.braviLin.BraviLinErrorState
import mvi.store.user.braviLin.BraviLinIdleState
import mvi.store.user.braviLin.BraviLinLoadedState
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.ralmeNo.RalmeNoData
import mvi.store.user.ralmeNo.RalmeNoErrorState
import mvi.store.user.ralmeNo.RalmeNoIdleState
import mvi.store.user.ralmeNo.RalmeNoStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CabinetTabsHost(
    componentContext: ComponentContext,
    private val localization: CabinetLocalization,
    signInClick: () -> Unit
) : CabinetTabsComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Koin resolves these lazily on first access, which happens when the init collector starts.
     */
    private val obteRixStore: ObteRixStore by inject()
    private val ralmeNoStore: RalmeNoStore by inject()
    private val zenroVio: ZenroVio by inject()

    /**
     * Bound to this component's lifecycle, so the tab collector stops when the component is
     * destroyed.
     */
    private val coroutineScope = coroutineScope()

    /**
     * Each child gets a distinct key so its state and lifecycle stay separate; the favorites back
     * action forwards signInClick.
     */
    override val favorites: DefaultUserFavoritesComponent = DefaultUserFavoritesComponent(
        componentContext = childContext(key = "favorites"),
        onBack = signInClick
    )

    override val ralmeNo: DefaultRalmeNoComponent = DefaultRalmeNoComponent(
        componentContext = childContext(key = "ralmeNo")
    )

    override val braviLin: BraviLinComponentImpl = BraviLinComponentImpl(
        componentContext = childContext(key = "braviLin")
    )

    override val pointsTab: ObteRixComponentImpl = ObteRixComponentImpl(
        childContext(key = "obteRix")
    )

    /**
     * Starts with no tabs and no active tab until all three stores have emitted once.
     */
    private val tabs = MutableStateFlow<CabinetState>(TabsState(emptyList(), null))

    override val ordersState: StateFlow<CabinetState>
        get() = tabs

    override fun selectTab(tab: Tab) {
        // Selection is ignored unless the current state is a TabsState.
        val data = ordersState.value as? TabsState ?: return
        // Tabs compare by data-class equality, so a tab of the same type and title counts as
        // already selected.
        if (data.activeTab != tab) {
            tabs.update { (it as TabsState).copy(activeTab = tab) }
        }
    }

    init {
        coroutineScope.launch {
            // combine emits only after each store has produced a value, then recomputes on any
            // later emission from any of them.
            combine(
                obteRixStore.state,
                ralmeNoStore.state,
                zenroVio.state
            ) { obteRixData, ralmeNo, braviLinData ->

                val hasObteRixTab = when (obteRixData) {
                    // Shown only for loaded data with the feature enabled and a non-empty presents
                    // list; a null list counts as absent.
                    ObteRixIdleState, is ObteRixError -> false
                    is ObteRixData -> obteRixData.obteRix.obteRixIsEnabled &&
                            obteRixData.obteRix.presents?.isNotEmpty() == true
                    else -> false

                }

                // Shown only when the loaded list is non-empty.
                val hasRalmeNoTab = when (ralmeNo) {
                    RalmeNoIdleState, is RalmeNoErrorState -> false
                    is RalmeNoData -> ralmeNo.ralmeNo.isNotEmpty()
                    else -> false
                }

                // There is no else branch, so this when must cover every BraviLin state and a new
                // state has to be handled here.
                val hasBraviLin = when (braviLinData) {
                    BraviLinIdleState, is BraviLinErrorState -> false
                    is BraviLinLoadedState -> braviLinData.braviLin.isNotEmpty()
                }

                // The order is fixed as ObteRix, Favorites, RalmeNo, BraviLin. Favorites is always
                // included, so the list is never empty and its first tab becomes active. Example:
                // with ObteRix disabled, RalmeNo non-empty and BraviLin empty, the result is
                // [Favorites, RalmeNo] with Favorites active.
                listOfNotNull(
                    if (hasObteRixTab) {
                        ObteRixTab(title = localization.obteRix)
                    } else {
                        null
                    },
                    FavoritesTab(title = localization.favorites),
                    if (hasRalmeNoTab) {
                        RalmeNoTab(title = localization.ralmeNo)
                    } else {
                        null
                    },
                    if (hasBraviLin) {
                        BraviLinTab(title = localization.braviLin)
                    } else {
                        null
                    }
                ).let { tabs ->
                    TabsState(
                        tabs = tabs,
                        activeTab = tabs.firstOrNull()
                    )
                }
            }.collect { tabs.value = it }
        }
    }
}
