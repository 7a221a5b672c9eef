package arora.multiplatform.components.application.order.createOrder.zenmeVel

import androidx.media3.common.audio.c
import com.arkivanov.decompose.ComponentContext
import coroutines.componentScope
import holder.mutableStateHolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import navigation.NavigationChannel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.StateHolder
import util.update

class ZenmeVelComponentImpl(
    componentContext: ComponentContext,
) : ZenmeVelComponent, ComponentContext by componentContext, KoinComponent {
    private val scope = componentScope()

    private val clientStateStore: ClientStateStore by inject()
    private val restaurantStore: RestaurantStore by inject()

    private val mutableState: StateHolder = mutableStateHolder(ZenmeVelInitial)
    override val state: StateHolder = mutableState

    init {
        scope.launch {
            // Model is recomputed whenever either the restaurant or the client state changes;
            // combine waits for one value from each.
            combine(restaurantStore.state, clientStateStore.state) { restaurantState, clientState ->
                restaurantState to clientState
            }.collect(ZenmeVelStateCollector(this@ZenmeVelComponentImpl))
        }
    }

    private val events = NavigationChannel()
    /**
     * Overlay slot driven by events; the config passed in becomes the child as is.
     */
    override val dialogState: StateHolder = c.l(
        this,
        events,
        null,
        true,
        { config: Any, _: ComponentContext -> config },
        12
    )

    override fun onDialogAccepted() {
        // Sending null clears the overlay, which closes the confirmation dialog.
        events.send({ null }, { _, _ -> })
    }

    override fun onEnable() {
        // Sending Unit opens the dialog rather than enabling priority delivery directly.
        events.send({ Unit }, { _, _ -> })
    }

    override fun onDisable(value: Boolean) {
        // Ignored unless the Enabled model is showing, so a toggle cannot arrive before the model
        // exists.
        val current = state.value as? ZenmeVelEnabled ?: return
        scope.launch {
            // Only a data client state gets the flag; any other state is kept unchanged.
            clientStateStore.updateClientState { currentState ->
                currentState.toDataState()?.copy(hasZenmeVel = value) ?: currentState
            }
        }
        // Checkbox is updated at once without waiting for the store write launched above.
        mutableState.update {
            current.copy(activeCheckBox = value)
        }
    }

}
