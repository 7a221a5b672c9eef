package payment

import com.arkivanov.decompose.ComponentContext

/**
 * The SBP payment of a sent order: its web view submits [paymentForm]; every page it then reaches
 * goes through [onPay], and the first one on a completion path ends the payment.
 */
class SpbPaymentComponent(
    componentContext: ComponentContext,
    private val pathList: List<String>,
    private val onCompletionPath: (String) -> Unit,
    val paymentForm: String,
) : ComponentContext by componentContext {

    /** @return true when [url] is on a completion path (the page is not to be loaded). */
    fun onPay(url: String): Boolean = endsPayment(url, pathList, onCompletionPath)
}
