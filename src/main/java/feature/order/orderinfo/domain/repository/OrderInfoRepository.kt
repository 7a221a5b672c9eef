package feature.order.orderinfo.domain.repository

import app.order2.OrderStatus
import result.ApiResult

interface OrderInfoRepository {
    suspend fun saveOrderInfo(): ApiResult<*>

    suspend fun loadOrderInfo(orderId: String): ApiResult<*>

    fun setOrderStatus(orderId: String)

    fun clearOrderInfo()

    suspend fun updateOrderInfo(): ApiResult<*>

    suspend fun fetchOrderDetails(orderId: String): ApiResult<OrderStatus>

    suspend fun fetchOrderHistory(orderId: String): ApiResult<*>

    suspend fun getActiveOrders(): ApiResult<*>
}
