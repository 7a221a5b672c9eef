/*
 * The tests run on the app's Koin modules plus a module that chooses restaurant r1 with a captcha
 * key. Each test loads the site configuration, builds ContactsComponent on a resumed lifecycle,
 * waits until its form state stops loading, opens the partnership form, takes the
 * ReservationSlotComponentImpl from the reservation slot and waits for its restaurants. The first
 * test fills the form through its update methods and submits with a token. The second types into
 * the drawn dialog through SetText, taps the reservation button, and completes the captcha by
 * calling the JavaScript bridge of the WebView in the latest dialog. Both tests check
 * server.tableReservations.
 */
package contacts

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.captcha.web.CaptchaJsBridge
import app.partnership.card.ContactItemContent
import app.di11.ReservationSlotComponentImpl
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.DrawnScreen
import testing.dialogNodes
import testing.innermostClickable
import testing.texts
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.chosenRestaurantWithCaptchaModule
import testing.StandInModulesTest

/**
 * The contacts page on the app's Koin modules: it opens its reservation form, whose reservation
 * reaches the stand-in; typed into the drawn form, the date takes its whole mask.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsComponentTest : StandInModulesTest(
    // The visitor picked the restaurant r1, with its captcha key.
    KoinSetup.appModules + chosenRestaurantWithCaptchaModule("site-key"),
) {
    @Test
    fun opensTheReservationFormWhoseReservationReachesTheServer() {
        loadSiteConfiguration(koin)
        val component = ContactsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { !component.formState.value.isLoading }

        component.openPartnership()
        // The slot must hold a child after openPartnership; the cast reaches the form's update
        // methods and model.
        val form = component.reservationSlot.value.child!!.instance as ReservationSlotComponentImpl
        // Restaurants load asynchronously, and selectTable needs one of them.
        idleUntil { !form.model.value.restaurants.isNullOrEmpty() }
        form.updateName("Ann")
        form.updatePhone("+70000000001")
        form.updateEmail("ann@example.com")
        form.updateDate("20.12.2026")
        form.updateTime("19:00")
        form.updateGuests("2")
        form.updateComment("By the window")
        form.selectTable(form.model.value.restaurants!!.first())
        // With every field filled and a table chosen, the button is enabled.
        assertTrue(form.model.value.enabledButton)

        // Passes the token "captcha" straight to submit, so no captcha dialog is needed.
        form.submit("captcha")
        idleUntil { form.model.value.openSuccessDialog }
        // The server's record keeps the name under "name" and the comment under "about".
        assertEquals(listOf("Ann" to "By the window"), server.tableReservations.map { it["name"] to it["about"] })
    }

    @Test
    fun aReservationTypedIntoTheDrawnFormWithEveryFieldReachesTheServer() {
        loadSiteConfiguration(koin)
        val component = ContactsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { !component.formState.value.isLoading }
        // DrawnScreen draws the contact card, whose callback opens the partnership form when the
        // "Partnership" text is clicked.
        DrawnScreen { ContactItemContent(component) { component.openPartnership() } }.click("Partnership")
        val form = component.reservationSlot.value.child!!.instance as ReservationSlotComponentImpl
        idleUntil { !form.model.value.restaurants.isNullOrEmpty() }
        form.selectTable(form.model.value.restaurants!!.first())
        // form.state supplies the placeholder labels used to find each field and the reservation
        // button's label.
        with(form.state) {
            // Values are typed as raw digits, and the form's masks format them on screen.
            mapOf(namePlaceholder to "Ann", phonePlaceholder to "9001234567", emailPlaceholder to "ann@example.com",
                datePlaceholder to "20122026", timePlaceholder to "1900", personCountPlaceholder to "2", commentPlaceholder to "By the window",
            ).forEach { (label, value) ->
                dialogNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && texts(it).any { t -> t.startsWith(label) } }
                    .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
                idleUntil { true }
            }
            assertTrue(form.model.value.enabledButton)
            // Taps the innermost clickable node under the dialog's first node that carries the
            // reservation button's label.
            innermostClickable(dialogNodes().first(), reservationButton)!!.config[SemanticsActions.OnClick].action!!()
        }
        // Submitting opens a dialog holding a WebView; the test waits until one can be found.
        idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::webView) != null }
        (shadowOf(webView(ShadowDialog.getLatestDialog().window!!.decorView)).getJavascriptInterface("NativeClient") as CaptchaJsBridge).onGetToken("token")

        idleUntil { form.model.value.openSuccessDialog }
        // The server's record holds the digits as typed, e.g. "20122026" for the date and "1900"
        // for the time, together with the captcha token.
        assertTrue(server.tableReservations.single().values.containsAll(listOf("Ann", "9001234567", "20122026", "1900", "2", "token")))
    }

    /**
     * Searches the views depth first and returns the first WebView found, or null if there is
     * none.
     */
    private fun webView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
}
