package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.StartedAppTest
import testing.dialogNodes
import testing.semanticsNodes
import testing.texts

/**
 * A user with a referral code taps the cabinet's referral banner: its sheet opens the referral
 * code form, which shows the code from the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralBannerTest : StartedAppTest() {

    @Test
    fun theBannerOpensTheReferralCodeForm() {
        server.guest = false
        server.referralCode = "FRIEND10" to 1_000.0
        started.start()
        val strings = koin.get<LocalizationProvider>().translations
        // Waits for a clickable node with the text: the text can be drawn before its click is set
        fun clickable(text: String) =
            semanticsNodes(activity).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(it) }
        until { clickable(strings.navigation.profile) != null }
        clickable(strings.navigation.profile)!!.config[SemanticsActions.OnClick].action!!.invoke()
        until { clickable(strings.referralBanner.title) != null }
        clickable(strings.referralBanner.title)!!.config[SemanticsActions.OnClick].action!!.invoke()

        fun fieldTexts() = dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        until { "FRIEND10" in fieldTexts() }
        assertTrue(dialogNodes().flatMap { texts(it) }.contains(strings.referralCode.title))
        assertTrue("FRIEND10" in fieldTexts())
    }
}
