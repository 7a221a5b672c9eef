/*
 * Drives the whole app under Robolectric through its Compose semantics tree to reply to a vacancy
 * from the contacts tab. Each test first calls openCouriersForm, which returns the answer form's
 * presenter only after its Data state carries vacancies, the restaurant store has finished
 * loading, and the required name field is drawn. The helpers type, click and sendEnabled find
 * semantics nodes by their texts and run their actions, and until is used after each step so the
 * next check sees the recomposed screen. Outcomes are checked in the entries of
 * server.vacancyAnswers and in the presenter's state.
 */
package pro.arora.mobile.multiplatform

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.captcha.web.CaptchaJsBridge
import app.contacts.form.Data
import app.contacts.form.VacancyFormPresenter
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.StartedAppTest
import testing.semanticsNodes
import testing.texts

/**
 * The contacts page's vacancy card opens the vacancies; a vacancy's reply opens its answer form,
 * whose name and phone, with the captcha's token, reach the API stand-in, and the form shows the
 * sent notice. The send button stays off while the name is blank or the e-mail malformed.
 */
@RunWith(RobolectricTestRunner::class)
class VacancyFormTest : StartedAppTest() {
    /**
     * Read through a getter, so each access asks Koin again for the translations; every label the
     * helpers search for comes from these same strings.
     */
    private val strings get() = koin.get<LocalizationProvider>().translations

    @Test
    fun aReplyToAVacancyReachesTheStandInAndTheFormShowsItSent() {
        val form = openCouriersForm()
        type(strings.vacanciesSlot.namePlaceholder, "Ann")
        type(strings.vacanciesSlot.phonePlaceholder, "9000000001")
        // The button's Disabled property follows the typed fields only after recomposition, so the
        // click waits until sendEnabled sees it enabled.
        until { sendEnabled() }
        click(strings.vacanciesSlot.buttonLabel)

        // The captcha's page answers with its token through the bridge the web view carries.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Searches the latest dialog's view tree depth-first for the first WebView, which carries
        // the captcha page.
        val webView = find(ShadowDialog.getLatestDialog().window!!.decorView) { it is WebView } as WebView
        // Robolectric's WebView shadow keeps each object registered with addJavascriptInterface,
        // so the bridge under NativeClient can be called directly, as the page's script would call
        // it.
        val bridge = shadowOf(webView).getJavascriptInterface("NativeClient") as CaptchaJsBridge
        bridge.onGetToken("token")

        until { strings.vacanciesSlot.dialogSuccessTitle in screenTexts() }
        // Exactly one answer is expected, for v2, the vacancy the form preselects, with the typed
        // name and phone.
        assertEquals(listOf(Triple("v2", "Ann", "9000000001")), server.vacancyAnswers.map { Triple(it["vacancy_id"], it["name"], it["phone"]) })
        assertEquals("token", server.vacancyAnswers.single()["y-smart-captcha-response"])
        assertTrue(screenTexts().toString(), strings.vacanciesSlot.dialogSuccessComposition in screenTexts())
        // The presenter's flag agrees with the notice drawn on screen.
        assertTrue((form.state.value as Data).openSuccessDialog)
    }

    @Test
    fun aReplyGoesToTheVacancyChosenInTheForm() {
        val form = openCouriersForm()
        // Chooses v1 in place of the preselected v2; the option is taken from the form's own
        // vacancy list, so it is the same object the presenter offers.
        form.selectOption((form.state.value as Data).vacancies!!.first { it.id == "v1" })
        type(strings.vacanciesSlot.namePlaceholder, "Ann")
        type(strings.vacanciesSlot.phonePlaceholder, "9000000001")
        until { sendEnabled() }
        // No click or captcha step follows here; after setCoverLetter with the token, the test
        // only waits for an answer to arrive and checks which vacancy it names.
        form.setCoverLetter("token")

        until { server.vacancyAnswers.isNotEmpty() }
        assertEquals(listOf("v1"), server.vacancyAnswers.map { it["vacancy_id"] })
    }

    @Test
    fun theSendButtonStaysOffWithoutANameOrWithAMalformedEmail() {
        openCouriersForm()
        // Nothing has been typed yet, so the name is blank and the button carries Disabled.
        assertTrue(!sendEnabled())

        type(strings.vacanciesSlot.namePlaceholder, "Ann")
        type(strings.vacanciesSlot.emailPlaceholder, "ann@")
        // Waits until the partial address is drawn, so the check below sees the state after the
        // e-mail was applied.
        until { "ann@" in screenTexts() }
        assertTrue(!sendEnabled())

        // SetText replaces the field's whole value, so the field now holds the full address, not
        // ann@ with more appended.
        type(strings.vacanciesSlot.emailPlaceholder, "ann@example.com")
        until { sendEnabled() }
        assertTrue(sendEnabled())
    }

    // Starts the app, opens the contacts tab's vacancies and the answer form of the Courier vacancy,
    // once its stores' reloads have landed (each of their states maps a fresh form).
    private fun openCouriersForm(): VacancyFormPresenter {
        val app = started.start()
        until { strings.navigation.contacts in screenTexts() }
        click(strings.navigation.contacts)
        until { "Courier" in screenTexts() }
        click("Courier")
        // Waits on both the active child's type and a reply label on screen, so the cast below and
        // the node search after it can succeed.
        until { app.stack.value.active.instance is VacanciesComponentImpl && strings.vacancies.onClickReplyButton in screenTexts() }
        val vacancies = app.stack.value.active.instance as VacanciesComponentImpl

        // The second vacancy's reply
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && strings.vacancies.onClickReplyButton in texts(it) }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Held so the wait below can also require the store's loading flag to be off.
        val restaurants = koin.get<RestaurantStore>()
        until {
            // Each link is nullable: the answer slot has no child until the reply click is
            // handled, and its state need not be Data yet.
            val form = vacancies.answerSlot.value.child?.instance?.state?.value
            // The name placeholder followed by * is the required field's label, so this checks
            // that the form is drawn, not just created.
            form is Data && form.vacancies != null && !restaurants.state.value.data.loading &&
                strings.vacanciesSlot.namePlaceholder + "*" in screenTexts()
        }
        // Taken only after the wait, so it is the form instance left in the slot once the reloads
        // have landed.
        val form = vacancies.answerSlot.value.child!!.instance
        // The form opens with the clicked vacancy, the second one, v2, selected; the other tests
        // rely on this default.
        assertEquals("v2", (form.state.value as Data).selectedVacancy?.id)
        return form
    }

    /**
     * True when some clickable node whose texts include the send label has no Disabled property;
     * Compose sets Disabled on a disabled button, so its absence means the button is enabled.
     */
    private fun sendEnabled(): Boolean = nodes().any {
        it.config.getOrNull(SemanticsActions.OnClick) != null && strings.vacanciesSlot.buttonLabel in texts(it) &&
            it.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    // Types [value] into the text field labelled [label].
    private fun type(label: String, value: String) {
        // Matched by prefix, so a label with a trailing * still matches; the first node with
        // SetText wins.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && texts(it).any { t -> t.startsWith(label) } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        until { true }
    }

    /**
     * Depth-first in child order: the view itself if it matches, otherwise the first match among
     * its children, and null for a view that is not a group and does not match.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun nodes(): List<SemanticsNode> = semanticsNodes(activity)

    private fun screenTexts(): List<String> = testing.screenTexts(activity)

    // Taps the last clickable node whose children hold [text].
    private fun click(text: String) {
        // last rather than first, so among several matching nodes the one latest in the node list
        // is tapped; it throws when none match.
        nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
