/*
 * Shows a captcha in a dialog. A web view with JavaScript on loads an HTML page built around the
 * site key. The page's token callback and its window error handler call a bridge object, which
 * forwards to the Kotlin callbacks. Dismissing the dialog counts as an error.
 */
package app.auth.login

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The captcha over a sign-in step: a web view with the captcha widget of [siteKey], loaded against
 * [baseUrl]; the widget's token goes to [onCaptchaCompleted], a failed widget to [onError].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CaptchaWebView(siteKey: String, baseUrl: String, onCaptchaCompleted: (String) -> Unit, onError: () -> Unit) {
    Dialog(onDismissRequest = onError) {
        AndroidView(factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // The page script reaches the bridge by the name captchaBridge, so the two names
                // must change together.
                addJavascriptInterface(CaptchaBridge(onCaptchaCompleted, onError), "captchaBridge")
                loadDataWithBaseURL(baseUrl, captchaPage(siteKey), "text/html", "utf-8", null)
            }
        })
    }
}

private fun captchaPage(siteKey: String) = """
    <html><head><script src="https://smartcaptcha.yandexcloud.net/captcha.js" defer></script></head>
    <body><div class="smart-captcha" data-sitekey="$siteKey" data-callback="onToken"></div>
    <script>function onToken(token) { captchaBridge.onToken(token); }
    window.onerror = function() { captchaBridge.onError(); };</script></body></html>
""".trimIndent()

private class CaptchaBridge(val onToken: (String) -> Unit, val onFail: () -> Unit) {
    // JavascriptInterface methods are called on a web-view thread, not the main thread, so the
    // forwarded callbacks run off it.
    @JavascriptInterface fun onToken(token: String) = onToken.invoke(token)
    @JavascriptInterface fun onError() = onFail()
}
