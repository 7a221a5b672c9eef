/*
 * Wraps the caller's payment form markup in a page that shows Processing... and then, one second
 * later, submits the element with id Send.
 */
package app.payment3

import app.order.payment.OnlinePaymentBaseComponent
import app.sendorder.SendOrderAction
import com.arkivanov.decompose.ComponentContext

internal class PaymentFormComponent(
    componentContext: ComponentContext,
    private val form: String,
    orderCompleteUrls: List<String>,
    orderDetails: SendOrderAction?
) : OnlinePaymentBaseComponent(componentContext, orderDetails, orderCompleteUrls) {

    /**
     * The form must contain an element with id Send for the script to submit it; the <SPBForm/>
     * marker is replaced verbatim, without escaping.
     */
    private val htmlTemplate = """
        <html lang="ru">
        <body>
        <div>
            <p>Processing...</p>
        </div>
        <div>
            <SPBForm/>
        </div>
        <script>
            setTimeout(() => {
                document.getElementById('Send').submit();
            }, 1000);
        </script>
        </body>
        </html>
    """.trimIndent()

    /** @return HTML в формате String. */
    override fun getPaymentContent() = htmlTemplate.replace("<SPBForm/>", form)
}
