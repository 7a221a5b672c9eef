/*
 * Holds four required strings (a title, a long-operation message, an error text and a button
 * label), serialized through OrderOnlinePaymentProcessingLocalizationSerializer.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable(with = OrderOnlinePaymentProcessingLocalizationSerializer::class)
data class OrderOnlinePaymentProcessingLocalization(
    val title: String,
    val longOperationMessage: String,
    val error: String,
    val changeOrderButton: String
)
