/*
 * Implements the order-info repository on top of ApiService and shared preferences. One preference
 * key holds the last order ID: setOrderStatus writes it, clearOrderInfo blanks it, and
 * saveOrderInfo reads it and passes it to loadOrderInfo. Each other method calls one endpoint,
 * decodes the ServerResponse wrapper and turns its payload into a domain value through flatMap.
 */
package app.order

import app.dto.OrderHistoryDto
import app.dto.OrderInfoDto
import app.dto.OrderStatusDto
import app.dto2.ClientStateChangeResponse
import core.network.api.ApiService
import core.network.model.ServerResponse
import core.sharedprefs.SharedPrefsRepository
import feature.order.orderinfo.domain.repository.OrderInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import request.fetchDataWithParams
import app.order2.OrderInfo
import app.order2.OrderStatus
import order.OrderHistoryEntry
import result.ApiResult
import result.flatMap
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class OrderInfoRepositoryImpl(
    private val apiService: ApiService,
    private val sharedPrefs: SharedPrefsRepository
) : OrderInfoRepository {

    // Loads the last cached order, or reports empty data when none is cached.
    override suspend fun saveOrderInfo(): ApiResult<OrderInfo> {
        // This is the same key that setOrderStatus writes and clearOrderInfo overwrites.
        val lastOrderId = sharedPrefs.getString("CACHED_LAST_ORDER_ID")
        // A null or blank ID counts as no cache. After clearOrderInfo stores an empty string, this
        // returns EMPTY_DATA without any network call.
        return lastOrderId?.takeIf { it.isNotBlank() }?.let { loadOrderInfo(it) }
            ?: ErrorResult(ErrorType.EMPTY_DATA, null, null, null)
    }

    override suspend fun loadOrderInfo(orderId: String): ApiResult<OrderInfo> {
        return apiService.fetchDataWithParams(
            endpoint = "api/json/order",
            serializer = ServerResponse.serializer(OrderInfoDto.serializer()),
            queryParams = mapOf("id" to orderId)
        ).flatMap { result ->
            result.toResult(OrderInfoDto::mapToOrderInfo)
        }
    }

    override fun setOrderStatus(orderId: String) {
        sharedPrefs.putString("CACHED_LAST_ORDER_ID", orderId)
    }

    override fun clearOrderInfo() {
        // The key is not removed. The blank value is what makes saveOrderInfo report empty data
        // afterwards.
        sharedPrefs.putString("CACHED_LAST_ORDER_ID", "")
    }

    override suspend fun updateOrderInfo(): ApiResult<List<OrderHistoryEntry>> {
        // Only this request is moved to the IO dispatcher. The other methods run on the caller's
        // context.
        return withContext(Dispatchers.IO) {
            apiService.fetchDataWithParams(
                endpoint = "api/json/cabinetHistory",
                serializer = ServerResponse.serializer(ListSerializer(OrderHistoryDto.serializer())),
                queryParams = mapOf("take" to "300", "skip" to "0")
            ).flatMap { result ->
                println("getOrderHistory $result")
                // Each history DTO is mapped on its own, so the list keeps the server's order and
                // length.
                result.toResult { list -> list.map(OrderHistoryDto::mapToOrderHistorySealed) }
            }
        }
    }

    override suspend fun fetchOrderDetails(orderId: String): ApiResult<OrderStatus> {
        return apiService.fetchDataWithParams(
            endpoint = "ajax/checkOrder",
            serializer = ServerResponse.serializer(OrderStatusDto.serializer()),
            queryParams = mapOf("orderID" to orderId)
        ).flatMap { result ->
            result.toResult(OrderStatusDto::mapToStatus)
        }
    }

    // The response body is not used; a successful call only signals that the order was repeated.
    override suspend fun fetchOrderHistory(orderId: String): ApiResult<*> {
        return apiService.fetchDataWithParams(
            endpoint = "api/json/repeatOrder",
            serializer = ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
            queryParams = mapOf("order" to orderId)
        ).flatMap {
            // Whatever the decoded payload is, a successful request becomes a plain true, so
            // callers only get a success flag.
            SuccessResult(true)
        }
    }

    override suspend fun getActiveOrders(): ApiResult<Int> {
        return apiService.fetchDataWithParams(
            endpoint = "api/json/cabinetOrdersAmount",
            serializer = ServerResponse.serializer(Int.serializer()),
            queryParams = null
        ).flatMap { result ->
            result.toResult()
        }
    }
}
