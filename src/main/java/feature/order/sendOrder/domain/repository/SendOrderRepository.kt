package feature.order.sendOrder.domain.repository

import order.send2.SendOrderResult
import result.ApiResult

/** Sends the order the server holds in the client's cart and state; answers its id, number and processing path. */
interface SendOrderRepository {
    suspend fun sendOrder(): ApiResult<SendOrderResult>
}
