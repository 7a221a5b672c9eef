/*
 * Screen component for the order history list. It injects its stores lazily through Koin and
 * launches work on a lifecycle-bound scope. At construction it starts loading the history, whose
 * state is collected by OrderHistoryLoader. Reorder clicks dispatch RepeatOrder and start a
 * collector for the resulting effects. Order and invoice clicks navigate to the order details
 * screen.
 */
package app.order4

import app.launch.loading.LoadingComponent
import arora.multiplatform.components.application.cabinet.components.orderHistoryList.OrderHistoryListComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderDetailsScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import menu.headerButton.GuestAuthComponentImpl
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.RepeatOrder
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import orderdetails.LoadingState
import orderdetails.OrderDetailsState

class OrderHistoryListComponentImpl(
    componentContext: ComponentContext
) : OrderHistoryListComponent, ComponentContext by componentContext, KoinComponent {


    private val scope =
        createLifecycleScope()

    /**
     * Holds the current reorder effect collector so the next reorder click can cancel it.
     */
    private var reorderEffectsJob: Job? = null

    val orderHistoryStore: Lazy<OrderHistoryStore> =
        inject()
    val localizationProvider: Lazy<LocalizationProvider> =
        inject()
    val orderDetailsStore: Lazy<OrderDetailsStore> =
        inject()
    val restaurantStore: Lazy<RestaurantStore> =
        inject()

    /**
     * Starts in LoadingState and is internal so code in this module can push new states. The
     * stateFlow below exposes the same flow read-only.
     */
    internal val mutableStateFlow = MutableStateFlow<OrderDetailsState>(LoadingState)
    val stateFlow: StateFlow<OrderDetailsState> = mutableStateFlow
    /**
     * Read eagerly during construction, so this line forces the localization provider to be
     * resolved when the component is created.
     */
    val config = localizationProvider.value.translations.orderHistory

    private val guestAuthComponent: GuestAuthComponentImpl =
        GuestAuthComponentImpl(
            componentContext = childContext("guestAuth"),
            onDismiss = {

            }
        )

    private val loadingComponent: LoadingComponent =
        LoadingComponent(
            childContext("loading")
        )

    init {

        // This runs after the property initializers above, so scope and the lazy stores already
        // exist when loading starts.
        loadHistory()
    }


    override fun onBackClicked() {
        NavigationHub.launchEvent()
    }

    override fun onOrderClicked(orderId: String) {
        NavigationHub.navigate(OrderDetailsScreen(orderId))
    }

    override fun onReorderClicked(orderId: String) {
        scope.launch {

            // The store receives the component scope alongside the RepeatOrder action.
            orderDetailsStore.value.dispatch(RepeatOrder(orderId), scope)

        }


        // Each click replaces the previous collector on the same effects flow, so only one
        // collector is active across repeated clicks.
        reorderEffectsJob?.cancel()
        reorderEffectsJob = scope.launch {
            OrderDetailsLoader()
        }

    }

    override fun onInvoiceClicked(id: String) {
        NavigationHub.navigate(OrderDetailsScreen(id))

    }



    /**
     * Every call launches another history collection on the scope, and no earlier collection is
     * cancelled here.
     */
    fun loadHistory() {
        scope.launch {
            OrderHistoryLoader()
        }

    }


}
