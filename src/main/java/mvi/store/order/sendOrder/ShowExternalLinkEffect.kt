/*
 * Send-order effect carrying an external link for the online payment of an order, identified by
 * its id and number.
 */
package mvi.store.order.sendOrder

data class ShowExternalLinkEffect (
    val orderId: String,
    val orderNumber: Int,
    val link: String
): SendOrderStore.Effect {
    override fun toString(): String =
        "ShowExternalLinkOnlinePayment(orderId=$orderId, orderNumber=$orderNumber, link=$link)"
}
