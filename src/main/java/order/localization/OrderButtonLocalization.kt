/*
 * Groups the text strings for order, payment and donate buttons, a price label and a client-state
 * message with confirm and back buttons.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class OrderButtonLocalization(
    val sendOrderButton: String,
    val payOrderButton: String,
    val priceLabel: String,
    val sendDonate: String,
    val clientStateMessageTitle: String,
    val clientStateMessageConfirmOrderButton: String,
    val clientStateMessageBackButton: String,
)
