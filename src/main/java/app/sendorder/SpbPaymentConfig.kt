/*
 * Holds the order and the HTML form used to open the Spb payment slot.
 */
package app.sendorder

internal data class SpbPaymentConfig(
    val orderId: String,
    val orderNumber: Int,
    val form: String,
)
