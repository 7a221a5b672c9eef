/*
 * Prepares a WebView for the captcha: it makes the background transparent, exposes a
 * CaptchaJsBridge to page script as NativeClient, and enables JavaScript. The callbacks and the
 * shared captchaVisible and captchaLoading states are passed on to the bridge's handlers.
 * Implementing (WebView) -> Unit lets this be passed wherever a WebView setup function is
 * expected.
 */
package app.captcha.web

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ordering.ui.ToggleStateAction
import app.referral.CallbackAdapter

class CaptchaWebViewInitializer(
  private val onGetToken: (String) -> Unit,
  private val onChallengeVisible: () -> Unit,
  private val captchaVisible: MutableState<Boolean>,
  private val onChallengeHidden: () -> Unit,
  private val captchaLoading: MutableState<Boolean>,
) : (WebView) -> Unit {

  override fun invoke(webView: WebView) {
    // A transparent background lets whatever lies behind the WebView show through.
    webView.setBackgroundColor(Color.Transparent.toArgb())

    webView.addJavascriptInterface(
      CaptchaJsBridge(
        tokenHandler = CallbackAdapter(4, onGetToken),
        challengeVisibleHandler = StateSetterAction(onChallengeVisible, captchaVisible, 0),
        challengeHiddenHandler = StateSetterAction(onChallengeHidden, captchaVisible, 1),
        captchaReadyHandler = ToggleStateAction(captchaLoading, 19),
      ),
      "NativeClient",
    )

    // Without JavaScript, the page could not call the NativeClient bridge.
    webView.settings.javaScriptEnabled = true
  }
}
