/*
 * Drives the last-order view. Stores and the event bus come lazily from Koin, and state starts as
 * OrderInfoEmpty. At construction four coroutines start in one lifecycle scope, and each gets this
 * component to reach its shared fields.
 */
package app.orderdetails

import coroutines.createLifecycleScope
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.ComponentContext
import core.eventbus.orderCreated.OrderCreatedEventBus
import data.store.StateHolder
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
    /**
     * inject returns a Lazy, so each dependency is resolved from Koin on its first .value access.
     */
    internal val localization = inject<LocalizationProvider>()
    internal val orderDetailsStore = inject<OrderDetailsStore>()
    internal val orderStatusStore = inject<OrderStatusStore>()
    internal val clientState = inject<ClientStateStore>()
    internal val orderCreatedBus = inject<OrderCreatedEventBus>()
    internal val scope = createLifecycleScope()
    internal val modelState =
        StateHolder<OrderInfoState>(OrderInfoEmpty)
    /**
     * This is the same holder as modelState, so whatever is written to modelState is what
     * observers of state see.
     */
    override val state: StateHolder<OrderInfoState> = modelState

    /**
     * The block comes after every property, so all fields are set before the launched coroutines
     * use the component. The four jobs run concurrently, and none waits for another.
     */
    init {
        scope.launch {
            OrderCreatedListener(this@LastOrderComponentImpl).run()
        }
        scope.launch {
            CollectOrderStatusState(this@LastOrderComponentImpl).run()
        }
        scope.launch {
            CollectOrderInfoFlows(this@LastOrderComponentImpl).run()
        }
        scope.launch {
            // Each effect goes to OrderStatusEffectCollector, which can start the order details
            // store.
            orderStatusStore.value.effects.collect(OrderStatusEffectCollector(this@LastOrderComponentImpl))
        }
    }

    /**
     * Opens the order details screen for the orderId of the model currently held.
     */
    override fun reorder() {
        // This only works while the model is OrderInfoModel. On OrderInfoEmpty the cast throws
        // ClassCastException.
        NavigationHub.navigate(
            OrderDetailsScreen(
                (modelState.value as OrderInfoModel).orderId
            )
        )
    }

}
