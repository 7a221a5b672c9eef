/*
 * Tests OrderStatusStoreImpl's status tracking with FakeRepository, which returns one fixed
 * ApiResult and counts fetchOrderDetails calls. Each test dispatches StartTrackingStatusIntent
 * with runBlocking's own scope, so the block returns only after the tracking coroutines in that
 * scope finish. The assertions then read the final state and the fetch count. A delivered answer
 * and an error each end tracking after one fetch, and a currentStatus of COMPLETED skips fetching
 * altogether.
 */
package mvi.store.orderInfo.orderStatus

import app.order2.OrderInfo
import app.order2.OrderStatus
import app.order2.ScreenState
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import order.OrderHistoryEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import store.ErrorState
import store.SuccessState
import tracking.OrderStatusState

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderStatusStoreImplTest {
    /**
     * Only fetchOrderDetails is exercised; the other members either throw through error or do
     * nothing, so a test that reaches a throwing one fails.
     */
    private class FakeRepository(private val answer: ApiResult<OrderStatus>) : OrderInfoRepository {
        /**
         * Lets a test tell whether tracking polled once, repeatedly or never.
         */
        var fetches = 0
        override suspend fun fetchOrderDetails(orderId: String): ApiResult<OrderStatus> {
            fetches++
            return answer
        }
        override suspend fun saveOrderInfo(): ApiResult<OrderInfo> = error("unused")
        override suspend fun loadOrderInfo(orderId: String): ApiResult<OrderInfo> = error("unused")
        override fun setOrderStatus(orderId: String) = Unit
        override fun clearOrderInfo() = Unit
        override suspend fun updateOrderInfo(): ApiResult<List<OrderHistoryEntry>> = error("unused")
        override suspend fun fetchOrderHistory(orderId: String): ApiResult<*> = error("unused")
        override suspend fun getActiveOrders(): ApiResult<Int> = error("unused")
    }

    @Test
    fun trackingFollowsTheServerStatusAndEndsOnceDelivered() {
        val courier = ScreenState(55.7, "Ivan", 37.6)
        val repository = FakeRepository(
            SuccessResult(OrderStatus(courier, " ", "42", app.order3.OrderStatus.DELIVERED))
        )
        val store = OrderStatusStoreImpl(repository)

        // runBlocking returns only once tracking has stopped by itself.
        runBlocking { store.dispatch(StartTrackingStatusIntent("o1", delay = 1L, coroutineScope = this)) }

        // The expected state takes the courier, "42" and the delivered status from the answer,
        // with null in the third field. The reply's " " second field does not appear in it.
        assertEquals(
            SuccessState(OrderStatusState(courier, "42", null, app.order3.OrderStatus.DELIVERED)),
            store.state.value
        )
        assertEquals(1, repository.fetches)
    }

    @Test
    fun anErrorFromTheServerStopsTrackingInTheErrorState() {
        val repository = FakeRepository(ErrorResult(ErrorType.NETWORK, "offline", 0, null))
        val store = OrderStatusStoreImpl(repository)

        runBlocking { store.dispatch(StartTrackingStatusIntent("o1", delay = 1L, coroutineScope = this)) }

        assertEquals(ErrorState("offline"), store.state.value)
        assertEquals(1, repository.fetches)
    }

    @Test
    fun aDeliveredOrderIsNotTracked() {
        val repository = FakeRepository(ErrorResult(ErrorType.NETWORK, "offline", 0, null))
        val store = OrderStatusStoreImpl(repository)

        runBlocking {
            // No delay is passed here, and the repository would return an error if called. Zero
            // fetches therefore shows that COMPLETED stops tracking before any request.
            store.dispatch(
                StartTrackingStatusIntent("o1", coroutineScope = this, currentStatus = app.order3.OrderStatus.COMPLETED)
            )
        }

        assertEquals(0, repository.fetches)
    }
}
