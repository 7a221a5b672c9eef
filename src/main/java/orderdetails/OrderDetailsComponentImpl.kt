/*
 * Drives the details screen of one order: it merges the states of the details, status and terminal
 * stores into orderDetailsState and turns the details store's effects into text for
 * ClipboardCopyTool. Construction starts both collectors, requests the order with GetOrderInfo and
 * then starts status tracking, all in one scope. The action methods only dispatch intents or
 * navigate, so their results come back through the stores' state and effects rather than as return
 * values. The loading and courier-map children are built from child contexts of the same parent.
 */
package orderdetails

import clipboard.ClipboardCopyTool
import clipboard.CopyEvent
import app.launch.loading.LoadingComponent
import coroutines.createLifecycleScope
import arora.multiplatform.components.application.features.order.orderDetails.OrderDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import app.courier.RestaurantStoreHolder
import arora.multiplatform.utils.navigation.NavigationDestination
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.orderInfo.ErrorState
import mvi.store.orderInfo.GetOrderInfo
import mvi.store.orderInfo.OrderDetailsData
import mvi.store.orderInfo.OrderDetailsEmpty
import mvi.store.orderInfo.OrderDetailsLoading
import mvi.store.orderInfo.OrderDetailsNotFound
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.OrderNumberCopied
import mvi.store.orderInfo.RepeatOrder
import mvi.store.orderInfo.RepeatOrderError
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.StartTrackingStatusIntent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Lifecycle and child contexts come from the delegated parent context, and KoinComponent is what
 * makes the inject() fields below work.
 */
class OrderDetailsComponentImpl(
    private val componentContext: ComponentContext,
    private val orderId: String,
) : OrderDetailsComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Koin's inject() resolves lazily, so each store is first fetched when init touches it.
     */
    private val localizationProvider: LocalizationProvider by inject()

    private val orderDetailsStore: OrderDetailsStore by inject()

    private val orderStatusStore: OrderStatusStore by inject()

    private val orderTerminalStore: OrderTerminalStore by inject()

    /**
     * Holds LoadingState until combine has received a value from each of the three store flows.
     */
    override val orderDetailsState = MutableStateFlow<OrderDetailsState>(LoadingState)

    /**
     * Properties initialize in textual order, so the init block must stay below this scope and the
     * stores, or it would use them uninitialized.
     */
    private val scope = createLifecycleScope()

    override fun back() {
        NavigationHub.navigate(NavigationHub.Back)
    }

    private val copyEvents = MutableSharedFlow<CopyEvent>()

    /**
     * Child context keys must differ among this component's children, as "loading" and
     * "CourierOnMap" do.
     */
    val loadingComponent = LoadingComponent(childContext("loading"))

    /**
     * Gets the same details and status store references this component reads, so both see one
     * order state.
     */
    val courierOnMapComponent = RestaurantStoreHolder(
        componentContext.childContext("CourierOnMap"),
        orderDetailsStore,
        orderStatusStore
    )

    init {
        startCollectors()
        // Status tracking runs in this component's scope, next to the collectors started just
        // before.
        orderStatusStore.dispatch(StartTrackingStatusIntent(orderId = orderId, coroutineScope = scope))
    }

    fun startCollectors() {
        // Any change in status or terminal state rebuilds the screen state, even when the order
        // details are unchanged.
        scope.launch {
            combine(
                orderDetailsStore.state,
                orderStatusStore.state,
                orderTerminalStore.state
            ) { orderDetails, orderStatus, orderTerminal -> Triple(orderDetails, orderStatus, orderTerminal) }
                .collect { (orderDetails, orderStatus, orderTerminal) ->
                    orderDetailsState.value = when (orderDetails) {
                        // An empty store and a loading one both show the loading screen rather
                        // than an error.
                        OrderDetailsEmpty, OrderDetailsLoading -> LoadingState
                        is OrderDetailsData -> orderDetails.mapToDetails(
                            orderStatus,
                            orderTerminal,
                            localizationProvider.translations
                        )

                        is ErrorState -> Error(orderDetails.message)
                        // The store's not-found state shows the status text for an order missing on the server
                        OrderDetailsNotFound -> Error(localizationProvider.translations.orderStatus.notFoundInDB)
                    }
                }
        }
        scope.launch {
            // Each effect becomes one text: a fixed translation for OrderNumberCopied, or the
            // store's own message for RepeatOrderError.
            orderDetailsStore.effects.collect { orderDetailsEffect ->
                ClipboardCopyTool.copy(
                    CopyEvent(
                        when (orderDetailsEffect) {
                            is OrderNumberCopied -> localizationProvider.translations.orderHistoryDetails.repeatOrderSuccess
                            is RepeatOrderError -> orderDetailsEffect.message
                        }
                    )
                )
            }
        }
        // Each call launches two more collectors and fetches again, so this is meant to run once,
        // from init.
        orderDetailsStore.dispatch(GetOrderInfo(orderId), scope)
    }

    /** Loads the order again (the error screen's retry). */
    fun getOrderDetails() {
        orderDetailsStore.dispatch(GetOrderInfo(orderId), scope)
    }

    /** Puts the order's lines in the cart again; the store's effect reports how it went. */
    fun repeatOrder() {
        orderDetailsStore.dispatch(RepeatOrder(orderId), scope)
    }

    /** Opens the review form, the app's only rating form (a choice: no order rating is written anywhere). */
    fun onEvaluateButtonClicked() {
        NavigationHub.navigate(NavigationDestination)
    }

}
