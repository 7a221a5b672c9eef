package feature.order.orderProcessing.domain.repository

import payment.OrderProcessingResult
import result.ApiResult

/** Runs the processing step of a sent order: payment to open, finished order or error. */
interface OrderProcessingRepository {
    suspend fun processOrder(
        orderId: String,
        returnPath: String,
        completeUrlPrefix: String?,
        processingPrefix: String?,
    ): ApiResult<OrderProcessingResult>
}
