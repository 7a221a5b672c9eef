/*
 * Connects the pickup terminal store to the selector screen. On creation, it collects the store's
 * state in a lifecycle scope, mapping success data to Data and errors to Error. It then dispatches
 * ListenNorviRex with that scope, and the collection is launched before that dispatch. The UI
 * reads state and terminals, and terminal selection and retry become store dispatches, while going
 * back is a navigation call. The store and localization are resolved from Koin through lazy
 * delegates.
 */
package order.pickup.selector

import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.pickup.selector.PickupTerminalSelectorComponent
import app.order.terminal.TerminalSelection
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import coroutines.createLifecycleScope
import feature.localization.menu.PickupTerminalSelectorLocalization
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.order.orderDestination.norviRex.ListenNorviRex
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStore
import mvi.store.order.orderDestination.norviRex.RetryNorviRex
import mvi.store.order.orderDestination.norviRex.SelectPickupTerminal
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import store.base.ErrorState
import store.base.InitialStateProvider
import store.base.SuccessState

@Suppress("unused")
class PickupTerminalSelectorComponentImpl(
    componentContext: ComponentContext,
    private val onRetry: () -> Unit
) : PickupTerminalSelectorComponent, ComponentContext by componentContext, KoinComponent {

    private val componentScope = createLifecycleScope()

    /**
     * Both lazy properties below use synchronized initialization, so concurrent first reads
     * resolve the Koin instance only once.
     */
    private val lazyMode = LazyThreadSafetyMode.SYNCHRONIZED

    private val pickupStore by lazy(lazyMode) { get<PickupTerminalSelectStore>() }
    private val localization by lazy(lazyMode) { get<LocalizationProvider>() }
    /**
     * This property must be assigned before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapDelegate: MapKitDelegate

    /**
     * Starts as PickupEmptyState and stays that way while the store reports its initial state.
     */
    internal val pickupStateFlow = MutableStateFlow<PickupUiState>(PickupEmptyState)

    private val pickupState: StateFlow<PickupUiState> = pickupStateFlow

    /**
     * Reading this during construction forces the lazy localization lookup at that point.
     */
    private val pickupStrings = localization.translations.pickupTerminalSelector

    init {
        // The loading child is created for its context only and not kept.
        LoadingComponent(
            componentContext = childContext("loading")
        )

        componentScope.launch {
            pickupStore.state.collect { state ->
                when (state) {
                    is InitialStateProvider -> {


                    }

                    is SuccessState -> {

                        // The cast requires a success state from this store to hold a
                        // TerminalSelection; any other data type throws ClassCastException inside
                        // the collector.
                        pickupStateFlow.update {
                            (state.data as TerminalSelection).toPickupData()
                        }

                    }

                    is ErrorState -> {
                        pickupStateFlow.update {
                            // This Error is the package's PickupUiState subclass, not
                            // kotlin.Error.
                            Error(state.message)
                        }
                    }
                }
            }
        }

        // The component scope is handed to the store together with the listen action.
        pickupStore.dispatch(
            ListenNorviRex(
                componentScope
            )
        )
    }

    override fun selectTerminal(index: Int) {
        pickupStore.dispatch(SelectPickupTerminal(index))
    }

    override fun refresh() {
        // The callback runs first, and only then is the store asked to retry.
        onRetry()
        pickupStore.dispatch(RetryNorviRex)
    }

    /**
     * Going back pops the current screen.
     */
    override fun goBack() {
        NavigationHub.navigate(
            NavigationHub.Back
        )
    }

    /**
     * This returns the pickup selector strings captured at construction, not terminal data.
     */
    override val terminals: PickupTerminalSelectorLocalization
        get() = pickupStrings


    override val state: StateFlow<PickupUiState>
        get() = pickupState
}
