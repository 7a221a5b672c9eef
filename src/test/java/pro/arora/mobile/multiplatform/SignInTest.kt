package pro.arora.mobile.multiplatform

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.components.PasswordAuthComponent
import bottomnav.BottomNavigationComponent
import bottomnav.CabinetTab
import cabinet.Guest
import cabinet.ScreenState
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.semanticsNodes
import testing.StartedAppTest

/**
 * A guest's Profile tab asks for sign-in: the app's stack draws the password form; the phone and
 * password typed there, with the captcha's token, sign in at the API stand-in, the form closes and
 * the Profile tab shows the signed-in user's cabinet page.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest : StartedAppTest() {
    private fun start() = started.start()

    @Test
    fun aGuestSignsInFromTheProfileTabAndSeesTheCabinet() {
        server.guest = true
        server.password = "secret1"
        server.profile.name = "Ivan"
        val app = start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        until { titles.profile in screenTexts() }
        click(titles.profile)
        val tabs = app.stack.value.active.instance as BottomNavigationComponent
        until { (tabs.childStack.value.active.instance as? CabinetTab)?.component?.state?.value is Guest }
        val cabinet = (tabs.childStack.value.active.instance as CabinetTab).component

        // The guest's prompt opens the sign-in: the restaurant signs in by SMS.
        val guest = koin.get<LocalizationProvider>().translations.guest
        until { guest.registerButton in screenTexts() }
        click(guest.registerButton)
        val form = koin.get<LocalizationProvider>().translations.authLogin
        until { form.loginButton in screenTexts() }
        assertTrue(app.stack.value.active.instance is PasswordAuthComponent)

        // The phone without the country code the field shows before it, then the password.
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(server.profile.phone.removePrefix("+7")))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret1"))
        until { nodes().any { form.loginButton in texts(it) && it.config.getOrNull(SemanticsProperties.Disabled) == null } }
        click(form.loginButton)

        // The captcha's page answers with its token through the bridge the web view carries.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val webView = find(ShadowDialog.getLatestDialog().window!!.decorView) { it is WebView } as WebView
        val bridge = shadowOf(webView).getJavascriptInterface("captchaBridge")
        bridge.javaClass.getMethod("onToken", String::class.java).apply { isAccessible = true }.invoke(bridge, "token")

        until { cabinet.state.value is ScreenState && app.stack.value.active.instance is BottomNavigationComponent && "Ivan" in screenTexts() }
        assertEquals(setOf(server.profile.phone), server.signedIn.keys)
        assertTrue(app.stack.value.active.instance is BottomNavigationComponent)
        assertTrue(screenTexts().toString(), "Ivan" in screenTexts())
    }

    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun nodes(): List<SemanticsNode> = semanticsNodes(activity)

    private fun screenTexts(): List<String> = testing.screenTexts(activity)

    // Taps the clickable node whose children hold [text].
    private fun click(text: String) {
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
