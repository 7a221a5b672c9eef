package arora.multiplatform.components.application.cart.obteRix

import androidx.media3.common.audio.l
import app.ui.common.ComposeHelpers
import com.arkivanov.decompose.ComponentContext
import data.store.StateHolder
import data.store.mutableStateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.user.obteRix.ObteRixStore
import navigation.NavigationChannel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ObteRixComponentImpl(
    componentContext: ComponentContext,
    clientStateStore: ClientStateStore,
) : ObteRixViewComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val scope = ComposeHelpers.createLifecycleScope(this)
    internal val initialState = mutableStateHolder<Model>(ObteRixInitialState)
    internal val state: StateHolder<Model> = initialState
    /**
     * The Lazy itself is kept here, unlike the delegated injections, so the store is resolved only
     * when init reads .value.
     */
    private val obteRixStore = inject<ObteRixStore>()
    private val localizationProvider by inject<LocalizationProvider>()

    /**
     * Properties initialize in declaration order, so eventRelay and childSlot below do not exist
     * yet when this block runs.
     */
    init {
        scope.launch {
            // combine waits until both stores have emitted once, then re-joins the latest pair on
            // every change of either.
            combine(
                obteRixStore.value.state,
                clientStateStore.state,
            ) { giftState, clientState -> joinStates(giftState, clientState) }
                .collect(ModelCollector(this@ObteRixComponentImpl))
        }
    }

    private val eventRelay = NavigationChannel<ObteRixChild.ObteRixView>()
    private val childSlot =
        l(
            eventRelay,
            "obteRixView",
            true,
        ) { _, ctx ->
            ObteRixChild.ObteRix(
                ObteRixComponent(
                    componentContext = ctx,
                ),
            )
        }

    override fun getState(): StateHolder<Model> = state

    override fun getChildSlot(): StateHolder<*> = childSlot

    override fun dismiss() {
        // A null configuration empties the slot, which closes the child view.
        eventRelay.navigate({ null }) { _, _ -> }
    }

    override fun addGift() {
        eventRelay.navigate({ ObteRixChild.ObteRixView }) { _, _ -> }
    }
}
