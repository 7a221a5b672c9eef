/*
 * Builds and feeds the payment WebView. Kinds 0 and 2 take a Context and create a full-size
 * WebView with JavaScript on, plus a PaymentWebViewClient wired to the component's page-ready and
 * URL-change handlers. Kind 1 and the else branch take an existing WebView and load the
 * component's paymentUrl into it.
 */
package app.order.ui2

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import arora.multiplatform.components.application.order.onlinePayment.base.OnlinePaymentComponent

// Factory and update lambdas for the payment WebView; [kind] picks the body that runs.
class WebViewLambda(private val component: OnlinePaymentComponent, private val kind: Int) :
    Function1<Any, Any> {
    /**
     * The argument is cast unchecked according to kind, so a mismatch throws ClassCastException;
     * the loading branches return Unit.
     */
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> WebView(arg as Context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webViewClient = PaymentWebViewClient(
                    initialUrl = component.paymentUrl,
                    onPageReadyCallback = component::onPageReady,
                    urlChangeCallback = component::onPageUrlChange
                )
                settings.javaScriptEnabled = true
            }
            // Treats paymentUrl as an address; the else branch instead loads the same string as
            // inline HTML markup.
            1 -> (arg as WebView).loadUrl(component.paymentUrl)
            2 -> WebView(arg as Context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Unlike kind 0, the ready check compares finished URLs against an empty string
                // rather than paymentUrl.
                webViewClient = PaymentWebViewClient(
                    initialUrl = "",
                    onPageReadyCallback = component::onPageReady,
                    urlChangeCallback = component::onPageUrlChange
                )
                settings.javaScriptEnabled = true
            }
            else -> (arg as WebView).loadData(component.paymentUrl, "text/html; charset=UTF-8", null)
        }
    }
}
