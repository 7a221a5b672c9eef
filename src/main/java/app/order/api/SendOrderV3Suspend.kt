/*
 * Calls the ajax/sendOrderV3 endpoint through SerializerHost and turns the wrapped
 * SendOrderResponse into an ApiResult of SendOrderResult. An ErrorResult from executeRequest is
 * returned unchanged. A response counts as a success only when it reports success and carries
 * data; every other case becomes a SERVER error built from the response's error message and code.
 */
package app.order.api

import app.pool.SerializerHost
import core.network.api.ApiService
import core.network.model.ApiResponse
import order.send2.SendOrderResult
import order.send.SendOrderResponse
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

internal class SendOrderV3Suspend(private val owner: ApiService) {

    suspend fun invokeSuspend(): ApiResult<SendOrderResult> {
        val result = SerializerHost.executeRequest(
            service = owner,
            endpoint = "ajax/sendOrderV3",
            serializer = ApiResponse.serializer(SendOrderResponse.serializer()),
        )

        return when (result) {
            is ErrorResult -> result
            is SuccessResult -> {
                val response = result.data
                if (response.isSuccess()) {
                    val orderData = response.data
                    // A response that reports success but has null data still becomes a SERVER
                    // error taken from response.error.
                    if (orderData != null) {
                        // Only the order id, order number and processing path are copied into the
                        // result.
                        SuccessResult(
                            SendOrderResult(
                                orderId = orderData.orderId,
                                orderNumber = orderData.orderNumber,
                                processingPath = orderData.processingPath,
                            )
                        )
                    } else {
                        ErrorResult(
                            ErrorType.SERVER,
                            message = response.error.message,
                            code = response.error.code
                        )
                    }
                } else {
                    ErrorResult(
                        ErrorType.SERVER,
                        message = response.error.message,
                        code = response.error.code
                    )
                }
            }
        }
    }
}
