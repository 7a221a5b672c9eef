package orderdetails

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import app.launch.loading.LoadingComponent
import app.ui.common.createLifecycleScope
import arora.multiplatform.components.application.features.order.orderDetails.OrderDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import courieronmap.CourierOnMapComponent
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.orderInfo.GetOrderInfo
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.OrderNumberCopied
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.StartTrackingStatusIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrderDetailsComponentImpl(
    private val componentContext: ComponentContext,
    private val orderId: String,
) : OrderDetailsComponent, ComponentContext by componentContext, KoinComponent {

    private val localizationProvider: LocalizationProvider by inject()

    private val orderDetailsStore: OrderDetailsStore by inject()

    private val orderStatusStore: OrderStatusStore by inject()

    private val orderTerminalStore: OrderTerminalStore by inject()

    /**
     * Starts as LoadingState so the screen has a state before the first combined emission.
     */
    override val orderDetailsState = MutableStateFlow<OrderDetailsState>(LoadingState)

    private val scope = createLifecycleScope(this)

    override fun back() {
        NavigationHub.back()
    }

    private val copyEvents = MutableSharedFlow<CopyEvent>()

    val loadingComponent = LoadingComponent(childContext("loading"))

    val courierOnMapComponent = CourierOnMapComponent(
        componentContext.childContext("CourierOnMap"),
        orderDetailsStore,
        orderStatusStore
    )

    /**
     * Collectors start before tracking so no status update emitted during startup is missed.
     */
    init {
        startCollectors()
        orderStatusStore.accept(StartTrackingStatusIntent(orderId, scope))
    }

    /**
     * All coroutines run in the lifecycle scope, so collection stops when the component is
     * destroyed.
     */
    fun startCollectors() {
        scope.launch {
            // Any of the three stores emitting rebuilds the screen state from the latest values of
            // all three.
            combine(
                orderDetailsStore.state,
                orderStatusStore.state,
                orderTerminalStore.state
            ) { orderDetails, orderStatus, orderTerminal -> Triple(orderDetails, orderStatus, orderTerminal) }
                .collect { (orderDetails, orderStatus, orderTerminal) ->
                    orderDetailsState.value = when (orderDetails.loadingStatus) {
                        LoadingStatus.Loading -> LoadingState
                        // Assumes a Success state always carries order details; a null here
                        // throws.
                        LoadingStatus.Success -> orderDetails.orderDetails!!.mapToDetails(
                            orderStatus,
                            orderTerminal,
                            localizationProvider.strings
                        )

                        LoadingStatus.Error -> Error(orderDetails.message.getMessage())
                    }
                }
        }
        // One-shot effects are turned into clipboard copy events carrying a message.
        scope.launch {
            orderDetailsStore.effects.collect { orderDetailsEffect ->
                ClipboardCopyTool.copy(
                    CopyEvent(
                        when (orderDetailsEffect) {
                            // The message text comes from the current localization strings.
                            OrderNumberCopied -> localizationProvider.strings.orderDetails.orderNumberCopied
                            is RepeatOrderError -> orderDetailsEffect.message
                        }
                    )
                )
            }
        }
        // The request is sent only after both collectors are launched, so its result reaches them.
        orderDetailsStore.accept(GetOrderInfo(orderId), scope)
    }

}
