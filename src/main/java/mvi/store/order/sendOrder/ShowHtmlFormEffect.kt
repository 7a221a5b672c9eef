/*
 * Send-order effect carrying an HTML form string for the online payment of an order.
 */
package mvi.store.order.sendOrder

data class ShowHtmlFormEffect (
    val orderId: String,
    val orderNumber: Int,
    val form: String
): SendOrderStore.Effect {
    override fun toString(): String =
        "ShowHtmlFormOnlinePayment(orderId=$orderId, orderNumber=$orderNumber, form=$form)"
}
