package sitekey

/**
 * The captcha page for the SmartCaptcha client key [siteKey]: it renders the widget and hands the
 * token and the challenge events to the app's NativeClient bridge (see CaptchaWebViewInitializer).
 */
fun resolveSiteKey(siteKey: String): String = """
<!DOCTYPE html>
<html>
<head>
<meta name="viewport" content="width=device-width, initial-scale=1">
<script src="https://smartcaptcha.yandexcloud.net/captcha.js?render=onload&onload=onCaptchaLoad" defer></script>
<script>
function onCaptchaLoad() {
  if (!window.smartCaptcha) { return; }
  const widgetId = window.smartCaptcha.render('captcha-container', {
    sitekey: '$siteKey',
    invisible: true,
    hideShield: true,
    callback: function (token) { NativeClient.onGetToken(token); }
  });
  window.smartCaptcha.subscribe(widgetId, 'challenge-visible', function () { NativeClient.onChallengeVisible(); });
  window.smartCaptcha.subscribe(widgetId, 'challenge-hidden', function () { NativeClient.onChallengeHidden(); });
  NativeClient.onCaptchaReady();
  window.smartCaptcha.execute(widgetId);
}
</script>
</head>
<body style="background: transparent">
<div id="captcha-container"></div>
</body>
</html>
""".trimIndent()
