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
import testing.screenTexts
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
        server.referralCode = "FRIEND10" to 1_000.0
        started.start()
        val strings = koin.get<LocalizationProvider>().translations
        until { strings.navigation.profile in screenTexts(activity) }
        semanticsNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && strings.navigation.profile in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { strings.referralBanner.title in screenTexts(activity) }
        semanticsNodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && strings.referralBanner.title in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        fun fieldTexts() = dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        until { "FRIEND10" in fieldTexts() }
        assertTrue(dialogNodes().flatMap { texts(it) }.contains(strings.referralCode.title))
        assertTrue("FRIEND10" in fieldTexts())
    }
}
