/*
 * Keeps the donation toggle in step across the restaurant, client-state and order stores. On
 * creation it combines restaurant and client state into an EnabledDevelopDonateModel, publishes it
 * to state and forwards the donate flag to OrderStore, forcing it to false while the option is
 * disabled. setSendDonate dispatches ChangeServiceFeeIntent to the client-state store and updates
 * the local model straight away.
 */
package arora.multiplatform.components.application.order.createOrder.developDonate

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.clientState.ChangeServiceFeeIntent
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.order.OrderStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.mutableStateHolder
import data.store.StateHolder

class DevelopDonateComponentImpl(
    componentContext: ComponentContext
) : ComponentContext by componentContext, DevelopDonateComponent, KoinComponent {
    private val orderStore by inject<OrderStore>()
    /**
     * Essenty scope bound to this component's lifecycle, so the combine collector and the
     * dispatches are cancelled when the component is destroyed.
     */
    private val coroutineScope: CoroutineScope = coroutineScope()
    private val clientStateStore by inject<ClientStateStore>()
    private val restaurantStore by inject<RestaurantStore>()

    /**
     * Starts as HiddenDevelopDonateModel until combine first emits; while it is current,
     * setSendDonate returns without doing anything.
     */
    private val mutableState: StateHolder<DevelopDonateComponent.Model> = mutableStateHolder(HiddenDevelopDonateModel)

    public override val state: StateHolder<DevelopDonateComponent.Model> = mutableState


    init {
        // combine emits only after both stores have emitted once, then again on every change of
        // either.
        coroutineScope.launch {
            combine(
                restaurantStore.state,
                clientStateStore.state,
            ) { restaurantState, clientState ->

                val title = "Поддержать Клуб Лесная Поляна?"
                // The donation is the order's service fee (setSendDonate switches it): it is offered
                // where the selected restaurant enables the fee, once the client state is loaded.
                val isDisabled : Boolean =
                        (restaurantState.data.selectedRestaurant?.settings?.serviceFeeEnabled != true) ||
                        (clientState !is ClientStateData)

                // sendDonate is false when the client state is not ClientStateData or serviceFee
                // is null.
                EnabledDevelopDonateModel(
                    title = title,
                    isDisabled = isDisabled,
                    sendDonate = (clientState as? ClientStateData)?.clientState?.serviceFee?.active == true
                )
            }.collect { model ->
                if (model.isDisabled) {
                    // Example: the fee is active but serviceFeeEnabled is false, so the model is
                    // rebuilt with isDisabled true and sendDonate false.
                    mutableState.update {
                        if(model.sendDonate){
                            EnabledDevelopDonateModel(
                                title = model.title,
                                isDisabled = true,
                                sendDonate = false,
                            )
                        }else{
                            model
                        }
                    }
                    orderStore.accept(OrderStore.Intent.SetSendDevelopDonate(false))
                } else {
                    mutableState.update { model }
                    // When enabled, the client's serviceFee.active flag reaches both the published
                    // state and OrderStore.
                    orderStore.accept(OrderStore.Intent.SetSendDevelopDonate(sendDonate = model.sendDonate))
                }
            }
        }
    }

    override fun setSendDonate(sendDonate: Boolean) {
        // Snapshot of the current enabled model, whose title and isDisabled are carried into the
        // rebuilt model.
        val newState = state.value as? EnabledDevelopDonateModel ?: return
        // Launched on the lifecycle scope; the local update below does not wait for the dispatch.
        coroutineScope.launch {
            clientStateStore.dispatch(ChangeServiceFeeIntent(sendDonate))
        }
        // isDisabled is not checked here, so a disabled model also takes the new flag until
        // combine next emits.
        mutableState.update {
            EnabledDevelopDonateModel(
                title = newState.title,
                isDisabled = newState.isDisabled,
                sendDonate = sendDonate,
            )
        }
    }
}
