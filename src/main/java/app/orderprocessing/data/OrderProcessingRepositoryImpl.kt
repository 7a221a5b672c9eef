/*
 * Turns an order's processing step into a typed result. processOrder first checks the return path,
 * then fetches the order's processing state on the IO dispatcher and picks one of several result
 * kinds from the response fields. Every failure inside is thrown and then mapped by the catch
 * blocks at the end, so callers only get an ApiResult; coroutine cancellation is the one exception
 * and still propagates. A response marked unsuccessful becomes a SERVER error. Every other
 * failure, including a network error, a missing body or a bad return path, becomes an UNKNOWN
 * error.
 */
package app.orderprocessing.data

import core.network.api.ApiService
import errors.CodedException
import errors.ProcessingFailedException
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.processing.dto.ProcessingResponseDto
import core.network.model.ServerResponse
import payment.OrderCompleteResult
import payment.OnlinePaymentResult
import payment.OrderProcessingResult
import payment.ProcessingError
import payment.SbpOnlinePaymentResult
import payment.SbpPaymentResult
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class OrderProcessingRepositoryImpl(
    private val apiService: ApiService,
) : OrderProcessingRepository {
    override suspend fun processOrder(
        orderId: String,
        returnPath: String,
        completeUrlPrefix: String?,
        processingPrefix: String?,
    ): ApiResult<OrderProcessingResult> {
        return try {
            println("### OrderProcessing processingUrl: $orderId $returnPath")
            // Without a custom prefix the path must contain "order/processing". A path lacking it
            // throws here, before any request is made, and ends as an UNKNOWN ErrorResult.
            if (!returnPath.contains(processingPrefix ?: "order/processing")) {
                throw CodedException(returnPath, 1)
            }
            println("### OrderProcessingRepository order processing")
            withContext(Dispatchers.IO) {
                val networkResult = apiService.get(
                    path = "api/json/processing",
                    serializer = ServerResponse.serializer(ProcessingResponseDto.serializer()),
                    params = mapOf("id" to orderId),
                )
                println("### OrderProcessingRepository networkResult $networkResult")
                when (networkResult) {
                    is ErrorResult -> {
                        println("### OrderProcessingRepository error $networkResult")
                        // The network error is rethrown rather than returned, so the outer
                        // Throwable catch wraps it again as UNKNOWN and its original error type is
                        // replaced.
                        throw CodedException(networkResult.message, 0)
                    }

                    is SuccessResult -> {
                        println("### OrderProcessingRepository success ${networkResult.data}")
                        networkResult.data.let { response ->
                            val data = response.data
                            if (data != null) {
                               // An unsuccessful response throws here, before the branch chain
                               // below, and is the only case mapped to a SERVER error.
                               if(!data.success) {
                                   throw ProcessingFailedException("processing success is false")
                               }

                                // Branch order decides the result. A payment URL containing the
                                // complete prefix (default "order/complete/", case ignored) wins
                                // over any SBP data: for example, ".../Order/Complete/42" gives an
                                // OrderCompleteResult carrying the caller's returnPath.
                                val processingResult = if (data.paymentURL?.contains(completeUrlPrefix ?: "order/complete/", ignoreCase = true) == true) {
                                    OrderCompleteResult(
                                        successUrl = returnPath,
                                    )
                                } else if (!data.success) {
                                    println("processing response success is false")
                                    ProcessingError(data.error)
                                } else if (data.sbpResult?.payUrl != null) {
                                    println("sbpResult found, return SBP processing result")
                                    SbpPaymentResult(
                                        orderId = data.orderId,
                                        payUrl = data.sbpResult.payUrl,
                                        checkStatusDelayMs = data.sbpResult.checkStatusDelayMS,
                                        timeLimitMs = data.sbpResult.timeLimitMS
                                    )
                                } else if (data.paymentForm != null &&
                                    data.paymentURL == null
                                ) {
                                    println("payment form found, SPB payment found")
                                    SbpOnlinePaymentResult(
                                        paymentForm = data.paymentForm,
                                    )
                                } else if (data.paymentForm == null &&
                                    data.paymentURL != null
                                ) {
                                    println("payment URL found,  online payment default")
                                    OnlinePaymentResult(
                                        payUrl = data.paymentURL
                                    )
                                } else {
                                    // Reached when there is no SBP pay URL and the payment form
                                    // and payment URL are both present or both absent.
                                    ProcessingError(-100)
                                }
                                SuccessResult(processingResult)
                            } else {
                                throw CodedException("no answer in response", 0)
                            }
                        }
                    }
                }
            }
        } catch (e: ProcessingFailedException) {
            ErrorResult(
                type = ErrorType.SERVER,
                message = e.message
            )
        } catch (e: CancellationException) {
            // This catch comes before the Throwable catch so that cancellation is rethrown instead
            // of being turned into an ErrorResult.
            throw e
        } catch (e: Throwable) {
            ErrorResult(
                type = ErrorType.UNKNOWN,
                message = e.message
            )
        }
    }
}
