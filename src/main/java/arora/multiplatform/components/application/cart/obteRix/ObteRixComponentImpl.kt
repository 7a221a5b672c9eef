/*
 * Backs the obteRix view by merging the obteRix store state with the client state into a Model,
 * and keeps a slot that shows a single child. The merged model passes through ModelCollector,
 * which writes initialState only when the value has changed. addGift opens the child and dismiss
 * closes it.
 */
package arora.multiplatform.components.application.cart.obteRix

import app.birthday.gift.ObteRixComponentImpl as ObteRixComponent
import app.coroutines.createLifecycleScope
import arora.multiplatform.components.application.cart.obteRix.ObteRixViewComponent.Model
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder
import data.store.mutableStateHolder
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.user.obteRix.ObteRixStore
import com.arkivanov.decompose.router.slot.SlotNavigation as NavigationChannel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ObteRixComponentImpl(
    componentContext: ComponentContext,
    clientStateStore: ClientStateStore,
) : ObteRixViewComponent,
    ComponentContext by componentContext,
    KoinComponent {
    private val scope = createLifecycleScope()
    /**
     * The writable holder that ModelCollector updates; state below exposes this same object under
     * the StateHolder type.
     */
    internal val initialState = mutableStateHolder<Model>(ObteRixInitialState)
    internal val state: StateHolder<Model> = initialState
    private val obteRixStore = inject<ObteRixStore>()
    internal val localizationProvider by inject<LocalizationProvider>()

    init {
        // Each emission from either flow is joined by joinStates, and ModelCollector drops results
        // equal to the current state.
        scope.launch {
            combine(
                obteRixStore.value.state,
                clientStateStore.state,
            ) { giftState, clientState -> joinStates(giftState, clientState) }
                .collect(ModelCollector(this@ObteRixComponentImpl))
        }
    }

    private val eventRelay = NavigationChannel<ObteRixChild.ObteRixView>()
    /**
     * The factory ignores the configuration and builds the child from the aliased
     * app.birthday.gift.ObteRixComponentImpl, which is a different class from this one; with
     * handleBackButton set, a back press closes the open child.
     */
    private val childSlot =
        childSlot(
            eventRelay,
            null,
            key = "obteRixView",
            handleBackButton = true,
        ) { _, ctx ->
            ObteRixChild.ObteRix(
                ObteRixComponent(
                    componentContext = ctx,
                ),
            )
        }

    override fun getState(): StateHolder<Model> = state

    override fun getChildSlot(): Value<*> = childSlot

    override fun dismiss() {
        eventRelay.navigate({ null }) { _, _ -> }
    }

    override fun addGift() {
        eventRelay.navigate({ ObteRixChild.ObteRixView }) { _, _ -> }
    }
}
