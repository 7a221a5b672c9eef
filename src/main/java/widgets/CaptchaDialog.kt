package widgets

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import app.captcha.web.CaptchaWebViewInitializer

/**
 * The captcha of a form in a dialog: a web view showing the captcha page [captchaKey] (as
 * resolveSiteKey builds it) against [baseUrl]. The page's token goes to [onSuccess]; a challenge
 * closed without one, or a dismissed dialog, calls [onCancel].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CaptchaDialog(captchaKey: String, baseUrl: String, onSuccess: (String) -> Unit, onCancel: () -> Unit) {
    val challengeVisible = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(true) }
    Dialog(onDismissRequest = onCancel) {
        AndroidView(factory = { context ->
            WebView(context).apply {
                CaptchaWebViewInitializer(onSuccess, {}, challengeVisible, onCancel, loading).invoke(this)
                loadDataWithBaseURL(baseUrl, captchaKey, "text/html", "utf-8", null)
            }
        })
    }
}
