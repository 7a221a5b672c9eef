package app.orderhistory2

import app.cabinet.address.StateCollector
import app.common.StateMapper
import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.OrderHistoryRefresh
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.launch
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore

class OrderHistoryScreen(componentContext: ComponentContext) : OrderHistoryCounterComponent, StatefulComponent(
    componentContext,
    InitialCount,
) {
    /**
     * Synchronized lazy, so the store is resolved once even if first read from two threads at the
     * same time.
     */
    private val storeLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentResolver(0, this))

    override val title: String
        get() = getStrings().orderHistory.title

    init {
        // Collection runs for the life of scope and maps every store state into this screen's
        // state through the collector.
        scope.launch {
            (storeLazy.value as OrderHistoryCounterStore).state.collect(
                StateCollector(9, StateMapper(12, this@OrderHistoryScreen), this@OrderHistoryScreen)
            )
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
}
