/*
 * Serializable reply holding an order id, a success flag and an integer error code; the four
 * optional fields default to null.
 */
package order.processing.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProcessingResponseDto(
    val orderId: String,
    val success: Boolean,
    val error: Int,
    val payResult: PayResultDto? = null,
    val sbpResult: SBPResultDto? = null,
    val paymentURL: String? = null,
    val paymentForm: String? = null
) {
    companion object{

    }
}
