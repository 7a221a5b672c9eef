package app.coroutine

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.user.referralCode.RefreshReferralCodeIntent
import mvi.store.user.referralCode.ReferralCodeStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInModulesTest
import testing.idleUntil

/**
 * The referral code form of a client without a code: the typed code goes into the form's state and is
 * sent; once the API stand-in holds it, the form is completed and further typing is ignored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReferralCodeComponentImplTest : StandInModulesTest() {

    @Test
    fun aTypedCodeIsSentAndThenLocksTheForm() {
        koin.get<ReferralCodeStore>().dispatch(RefreshReferralCodeIntent)
        val form = ReferralCodeComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { form.state.value.isEnabled }

        form.setReferralCode("NEW5")
        form.copyCode()
        idleUntil { form.state.value.isCompleted }
        form.setReferralCode("OTHER")

        assertEquals(listOf("NEW5", "NEW5"), listOf(form.state.value.code, server.referralCode?.first))
    }
}
