/*
 * Holds the order and the payment page URL used to open the online payment slot.
 */
package app.sendorder

internal data class OnlinePaymentConfig(
    val orderId: String,
    val orderNumber: Int,
    val paymentUrl: String,
)
