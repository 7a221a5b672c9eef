/*
 * Sends the order by building a new SendOrderV3Suspend over the injected ApiService on each call
 * and returning its ApiResult unchanged.
 */
package sendorder

import app.order.api.SendOrderV3Suspend
import core.network.api.ApiService
import feature.order.sendOrder.domain.repository.SendOrderRepository
import order.send2.SendOrderResult
import result.ApiResult

class SendOrderRepositoryImpl(
    private val apiService: ApiService,
) : SendOrderRepository {
    override suspend fun sendOrder(): ApiResult<SendOrderResult> = SendOrderV3Suspend(apiService).invokeSuspend()
}
