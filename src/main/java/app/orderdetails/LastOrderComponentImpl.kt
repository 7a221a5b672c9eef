package app.orderdetails

import app.observable.ValueObservable
import app.ui.common.createLifecycleScope
import app.value.Value
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.ComponentContext
import core.eventbus.orderCreated.OrderCreatedEventBus
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class LastOrderComponentImpl(
    componentContext: ComponentContext,
) : LastOrderComponent, ComponentContext by componentContext, KoinComponent {
    private val localizationProvider by inject<LocalizationProvider>()
    /**
     * Internal so OrderStatusEffectCollector can dispatch to this store through the component.
     */
    internal val orderDetailsStore by inject<OrderDetailsStore>()
    private val orderStatusStore by inject<OrderStatusStore>()
    private val clientStateStore by inject<ClientStateStore>()
    private val orderCreatedEventBus by inject<OrderCreatedEventBus>()
    /**
     * Internal because OrderStatusEffectCollector dispatches on this scope. All collections
     * started in init run on it.
     */
    internal val scope = createLifecycleScope()
    private val state =
        ValueObservable.create<LastOrderComponent.Model>(AnimationNavigationState.Initial)
    override val modelState: Value<LastOrderComponent.Model> = state

    init {
        // Each subscription gets its own coroutine. Collecting suspends, so running them in one
        // launch would leave the later ones waiting behind the first.
        scope.launch {
            state.subscribeActions()
        }
        scope.launch {
            state.subscribeLabel()
        }
        scope.launch {
            state.subscribeStates()
        }
        scope.launch {
            // The collector gets this component so it can reach orderDetailsStore and scope.
            orderStatusStore.effects.collect(OrderStatusEffectCollector(this@LastOrderComponentImpl))
        }
    }

    override fun reorder() {
        // This only works while the model is Data. On the initial AnimationNavigationState or any
        // other model, the cast throws ClassCastException.
        NavigationHub.navigate(
            OrderDetailsScreen(
                (modelState.value as LastOrderComponent.Model.Data).orderId
            )
        )
    }

}
