/*
 * Declares the order info calls: saving, loading and clearing the order info, setting an order's
 * status, and fetching an order's details, history, update entries and active orders, each wrapped
 * in ApiResult.
 */
package feature.order.orderinfo.domain.repository

import order.OrderHistoryEntry
import app.order2.OrderInfo
import app.order2.OrderStatus
import result.ApiResult

interface OrderInfoRepository {
    suspend fun saveOrderInfo(): ApiResult<OrderInfo>

    suspend fun loadOrderInfo(orderId: String): ApiResult<OrderInfo>

    fun setOrderStatus(orderId: String)

    fun clearOrderInfo()

    suspend fun updateOrderInfo(): ApiResult<List<OrderHistoryEntry>>

    suspend fun fetchOrderDetails(orderId: String): ApiResult<OrderStatus>

    suspend fun fetchOrderHistory(orderId: String): ApiResult<*>

    suspend fun getActiveOrders(): ApiResult<Int>
}
