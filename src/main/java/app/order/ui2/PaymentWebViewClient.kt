/*
 * Bridges WebView navigation events to two callbacks. One is a ready signal when a load finishes
 * on the exact starting URL. The other is a per-navigation check that decides whether the WebView
 * follows a link.
 */
package app.order.ui2

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentWebViewClient(
    private val initialUrl: String,
    private val onPageReadyCallback: () -> Unit,
    private val urlChangeCallback: (String) -> Boolean
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // This is an exact string match, so a load that finishes on any other URL, such as a
        // redirect target, does not fire the callback.
        if (url == initialUrl) {
            onPageReadyCallback()
        }
        super.onPageFinished(view, url)
    }

    // The WebView loads the URL itself only when the callback accepts it.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.toString()?.let { newUrl ->
            return !urlChangeCallback(newUrl)
        }
        // With no request or URL, returning false lets the WebView load normally.
        return false
    }
}
