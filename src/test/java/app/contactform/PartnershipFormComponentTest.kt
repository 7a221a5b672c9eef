/*
 * Fills in PartnershipFormComponent on the app modules with a chosen restaurant that has captcha
 * key "site-key". The site configuration is loaded first. The button state follows the fields and
 * the consent checkbox, and submit sends the offer to the ApiStandInServer.
 */
package app.contactform

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.chosenRestaurantWithCaptchaModule
import testing.StandInModulesTest

/** The partnership form on the app's Koin modules: it enables on consent and its offer reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnershipFormComponentTest : StandInModulesTest(KoinSetup.appModules + chosenRestaurantWithCaptchaModule("site-key")) {
    @Test
    fun aConsentedOfferReachesTheServer() {
        loadSiteConfiguration(koin)
        val form = PartnershipFormComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {}
        form.updateName("Ann")
        form.updatePhone("+70000000001")
        form.updateEmail("ann@example.com")
        form.updateMessage("A franchise in Town")
        // All fields are filled, but without consent the button stays disabled.
        assertFalse(form.model.value.enabledButton)
        form.updateCheckbox(true)
        assertTrue(form.model.value.enabledButton)

        // submit takes the captcha token; success is signalled by openSuccessDialog.
        form.submit("captcha")
        idleUntil { form.model.value.openSuccessDialog }
        // The server stores each offer as a map, and the name and about entries carry the form's
        // name and message.
        assertEquals(listOf("Ann" to "A franchise in Town"), server.partnerOffers.map { it["name"] to it["about"] })
    }

    @Test
    fun theTenthPhoneDigitEnablesTheButton() {
        loadSiteConfiguration(koin)
        val form = PartnershipFormComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {}
        form.updateName("Ann")
        form.updateEmail("ann@example.com")
        form.updateCheckbox(true)
        // A bare ten-digit number without "+7" is enough; the phone is set last, so it alone
        // switches the button on.
        form.updatePhone("9000000001")
        assertTrue(form.model.value.enabledButton)
    }
}
