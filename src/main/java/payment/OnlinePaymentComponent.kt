package payment

import com.arkivanov.decompose.ComponentContext

/**
 * The payment page of a sent order, opened at [paymentUrl]. Every page its web view reaches goes
 * through [onPay]; the first one on a completion path ends the payment.
 */
class OnlinePaymentComponent(
    componentContext: ComponentContext,
    val paymentUrl: String,
    private val pathList: List<String>,
    private val onCompletionPath: (String) -> Unit,
) : ComponentContext by componentContext {

    /** @return true when [url] is on a completion path (the page is not to be loaded). */
    fun onPay(url: String): Boolean = endsPayment(url, pathList, onCompletionPath)
}

/** Calls [onCompletionPath] with the first of [pathList] that [url] contains. */
internal fun endsPayment(url: String, pathList: List<String>, onCompletionPath: (String) -> Unit): Boolean {
    val path = pathList.firstOrNull { url.contains(it) } ?: return false
    onCompletionPath(path)
    return true
}
