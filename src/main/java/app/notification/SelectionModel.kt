package app.notification

import order.ReceiptSendType
import order.localization.ReceiveCheckMethodLocalization

/**
 * How the order's receipt is sent, as the create-order page's receipt block shows it: the
 * channels the configuration offers, the chosen one and its recipient (an e-mail or a phone).
 * No channels: the block is hidden.
 */
data class SelectionModel(
    val title: String,
    val channels: List<NotificationChannel2>,
    val selected: ReceiptSendType?,
    val recipient: String,
    val localization: ReceiveCheckMethodLocalization?,
)

/** A receipt channel with its label from the receipt localization. */
data class ReceiptChannel(
    private val text: String,
    private val sendType: ReceiptSendType,
) : NotificationChannel2() {
    override fun getLabel(): String = text

    override fun getChannel(): ReceiptSendType = sendType
}
