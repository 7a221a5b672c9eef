/*
 * Receives calls from the captcha page's script and forwards each one to a handler supplied at
 * construction. The token callback receives the token string, and the other three handlers take no
 * arguments.
 */
package app.captcha.web

import android.webkit.JavascriptInterface
import app.ordering.ui.ToggleStateAction
import app.referral.CallbackAdapter

class CaptchaJsBridge(
  private val tokenHandler: CallbackAdapter,
  private val challengeVisibleHandler: StateSetterAction,
  private val challengeHiddenHandler: StateSetterAction,
  private val captchaReadyHandler: ToggleStateAction,
) {

  @JavascriptInterface
  fun onGetToken(token: String) {
    tokenHandler.invoke(token)
  }

  @JavascriptInterface
  fun onChallengeVisible() {
    println("YandexCaptchaWebJSInterface onChallengeVisible called")
    challengeVisibleHandler.invoke()
  }

  @JavascriptInterface
  fun onChallengeHidden() {
    println("YandexCaptchaWebJSInterface onChallengeHidden called")
    challengeHiddenHandler.invoke()
  }

  @JavascriptInterface
  fun onCaptchaReady() {
    captchaReadyHandler.invoke()
  }
}
