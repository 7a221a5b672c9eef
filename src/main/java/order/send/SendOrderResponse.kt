/*
 * Holds the server's reply to a sent order, read from capitalized JSON keys.
 */
package order.send

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendOrderResponse(
    @SerialName("OrderID") val orderId: String,
    @SerialName("OrderNumber") val orderNumber: Int,
    @SerialName("SiteProcessingPath") val processingPath: String
)
