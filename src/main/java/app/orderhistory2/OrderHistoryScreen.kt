package app.orderhistory2

import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderHistoryRefresh
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import data.store.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.store.orderInfo.orderHistoryCounter.GetOrdersCountIntent
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore
import org.koin.core.component.get
import store.SuccessState

class OrderHistoryScreen(componentContext: ComponentContext) : OrderHistoryCounterComponent, StatefulComponent<ShowCountBase>(
    componentContext,
    InitialCount,
) {
    /**
     * Synchronized lazy, so the store is resolved once even if first read from two threads at the
     * same time.
     */
    // Resolved as ComponentResolver's kind 0 does (that helper names classes of other parts).
    private val storeLazy: Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<OrderHistoryCounterStore>() }

    override val profileState: StateHolder<ShowCountBase>
        get() = state

    override val title: String
        get() = strings.orderHistory.cabinetOrderHistory

    init {
        // Collection runs for the life of scope and maps every store state into this screen's
        // state through the collector.
        scope.launch {
            (storeLazy.value as OrderHistoryCounterStore).state.collect { storeState ->
                updateState { toOrderHistoryCount(storeState) }
            }
        }
    }

    /**
     * Refresh goes through the navigation hub rather than this component's store.
     */
    override fun onRefresh() {
        NavigationHub.navigate(OrderHistoryRefresh)
    }

    override fun dismiss() {
        // dismissOrderHistory is launched in scope, so dismiss returns before that work finishes.
        scope.launch {
            dismissOrderHistory()
        }
    }

    /** Asks the store for the count again; the request runs in the launching coroutine's scope. */
    private fun CoroutineScope.dismissOrderHistory() {
        (storeLazy.value as OrderHistoryCounterStore).dispatch(GetOrdersCountIntent(this))
    }

    /**
     * The store's state to the card: a loaded count above zero is shown in its plural form; loading,
     * a failed load or no orders show no count.
     */
    private fun toOrderHistoryCount(storeState: Any?): ShowCountBase {
        val count = (storeState as? SuccessState<*>)?.data as? Int ?: return InitialCount
        return if (count > 0) ShowCount(strings.orderHistory.formatOrderCount(count)) else InitialCount
    }
}
