/*
 * Keeps an active-order count in the store's state, loaded from the order-info repository.
 * Construction starts two coroutines in the store's own scope. One loads the count at once. The
 * other watches the cabinet store's signed-in flag and hands each change to
 * OrderHistoryCounterCollector. A GetOrdersCountIntent reloads the count on demand in the caller's
 * scope and sets Loading first.
 */
package mvi.store.orderInfo.orderHistoryCounter

import app.auth4.Authorized
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import result.ErrorResult
import result.SuccessResult
import store.LoadingState
import store.StoreImpl
import store.SuccessState

class OrderHistoryCounterStoreImpl(
    private val orderInfoRepository: OrderInfoRepository,
    private val cabinetStore: CabinetStore
) : StoreImpl<OrderHistoryCounterStore.Intent, Int, Unit>(), OrderHistoryCounterStore {

    @JvmField
    internal val scope = coroutineScope()

    init {
        scope.launch {
            loadCounter()
        }
        // Recounts whenever the user signs in or out (the cabinet's state, as a signed-in flag)
        scope.launch {
            // distinctUntilChanged passes the first flag and after that only changes. For example,
            // true, true, false reaches the collector as true, false.
            cabinetStore.state.map { it is Authorized }.distinctUntilChanged().collect(OrderHistoryCounterCollector(this@OrderHistoryCounterStoreImpl))
        }
    }


    // The construction-time load: the count goes to the state, an error leaves it Loading.
    private suspend fun loadCounter() {
        val orderCountResult = orderInfoRepository.getActiveOrders()
        if (orderCountResult is SuccessResult) initialState.update { SuccessState(orderCountResult.data) }
    }

    override fun dispatch(intent: OrderHistoryCounterStore.Intent) {
        when (intent) {
            is GetOrdersCountIntent -> {
                // Loading is set synchronously, before the fetch starts, so observers see it right
                // away.
                initialState.update { LoadingState }

                intent.coroutineScope.launch {
                    val orderCountResult = orderInfoRepository.getActiveOrders()
                    // On ErrorResult the state stays at the LoadingState set above, because
                    // nothing resets it.
                    when (orderCountResult) {
                        is ErrorResult -> Unit
                        is SuccessResult -> initialState.update {
                            SuccessState(orderCountResult.data)
                        }
                    }
                }
            }
        }
    }

}
