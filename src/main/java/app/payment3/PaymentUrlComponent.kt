/*
 * Supplies the payment content as the given URL, unchanged, unlike the form component's HTML page;
 * the completion URLs and order details pass to the base component.
 */
package app.payment3

import app.order.payment.OnlinePaymentBaseComponent
import app.sendorder.SendOrderAction
import com.arkivanov.decompose.ComponentContext

internal class PaymentUrlComponent(
    componentContext: ComponentContext,
    private val paymentUrl: String,
    orderCompleteUrls: List<String>,
    orderDetails: SendOrderAction?
) : OnlinePaymentBaseComponent(componentContext, orderDetails, orderCompleteUrls) {

    /** @return URL - не HTML и не JS! */
    override fun getPaymentContent() = paymentUrl
}
