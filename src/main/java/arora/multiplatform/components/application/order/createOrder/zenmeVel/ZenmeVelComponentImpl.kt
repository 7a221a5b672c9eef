/*
 * Keeps a ZenmeVel Model state and a dialog slot for one component. On creation it combines the
 * restaurant and client-state stores and passes each pair to a ZenmeVelStateCollector built with
 * this component. onEnable opens the dialog with Unit as its config, and onDialogAccepted closes
 * it and dispatches ChangePriorityServiceIntent(true). onDisable acts only while the state is
 * ZenmeVelEnabled.
 */
package arora.multiplatform.components.application.order.createOrder.zenmeVel

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import coroutines.componentScope
import data.store.mutableStateHolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ChangePriorityServiceIntent
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.StateHolder

class ZenmeVelComponentImpl(
    componentContext: ComponentContext,
) : ZenmeVelComponent, ComponentContext by componentContext, KoinComponent {
    private val scope = componentScope()

    private val clientStateStore: ClientStateStore by inject()
    private val restaurantStore: RestaurantStore by inject()

    internal val mutableState: StateHolder<ZenmeVelComponent.Model> = mutableStateHolder(ZenmeVelInitial)
    override val state: StateHolder<ZenmeVelComponent.Model> = mutableState

    init {
        scope.launch {
            // combine emits only after both stores have emitted once, then again on every emission
            // of either, always pairing the latest value of each.
            combine(restaurantStore.state, clientStateStore.state) { restaurantState, clientState ->
                restaurantState to clientState
            }.collect(ZenmeVelStateCollector(this@ZenmeVelComponentImpl))
        }
    }

    private val events = SlotNavigation<Any>()
    /**
     * Each child is its config object itself; serializer null keeps the slot out of saved state,
     * and the back button closes an open dialog.
     */
    override val dialogState: Value<ChildSlot<*, Any>> = childSlot(
        source = events,
        serializer = null,
        handleBackButton = true,
        childFactory = { config: Any, _: ComponentContext -> config },
    )

    override fun onDialogAccepted() {
        events.navigate({ null }, { _, _ -> })
        scope.launch {
            clientStateStore.dispatch(ChangePriorityServiceIntent(true))
        }
    }

    override fun onEnable() {
        events.navigate({ Unit }, { _, _ -> })
    }

    override fun onDisable(value: Boolean) {
        // Returns without dispatching or updating while the state is anything else, such as
        // ZenmeVelInitial.
        val current = state.value as? ZenmeVelEnabled ?: return
        scope.launch {
            // The store sets the order's priority service and reloads the client state.
            clientStateStore.dispatch(ChangePriorityServiceIntent(value))
        }
        // Sets the checkbox from value without waiting for the launched dispatch.
        mutableState.update {
            current.copy(activeCheckBox = value)
        }
    }

}
