/*
 * Holds four required strings: a title, a message and two button labels, encoded and decoded
 * through OrderOnlinePaymentLocalizationSerializer.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable(with = OrderOnlinePaymentLocalizationSerializer::class)
data class OrderOnlinePaymentLocalization(
    val title: String,
    val message: String,
    val paymentLinkButton: String,
    val changeOrderButton: String
)
