package arora.multiplatform.components.application.cabinet.components.profile

import android.os.Looper
import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import feature.account.settings.FemaleGender
import modules.KoinSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.idleUntil

/**
 * The profile opened through NavigationHub: a gender chosen in its sheet is saved to the
 * server's profile, and picking a reason in the delete sheet deletes the account (the store's
 * request sends its own fixed reason).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultUserProfileComponentTest {
    private val app = StandInApp(KoinSetup.appModules)
    private val server = app.server
    private val lifecycle = LifecycleRegistry()

    @After
    fun tearDown() {
        lifecycle.destroy()
        app.stop()
    }

    private fun openProfile(): DefaultUserProfileComponent {
        // The server takes a profile only with a name and an e-mail.
        server.profile.name = "Ivan"
        server.profile.email = "ivan@example.com"
        val navigation = MainNavigationComponent(DefaultComponentContext(lifecycle))
        lifecycle.resume()
        NavigationHub.navigate(NavigationHub.Profile)
        shadowOf(Looper.getMainLooper()).idle()
        val profile = navigation.stack.value.active.instance as DefaultUserProfileComponent
        idleUntil { profile.form.value != null }
        return profile
    }

    @Test
    fun aChosenGenderIsSavedToTheProfile() {
        val profile = openProfile()
        profile.onGenderClick()
        val sheet = profile.genderSlot.value.child!!.instance
        sheet.selectGender(FemaleGender)
        sheet.dismiss()
        assertEquals(null, profile.genderSlot.value.child)

        profile.onSaveClick()
        idleUntil { server.profile.male == false }
        assertEquals(false, server.profile.male)
    }

    @Test
    fun aPickedReasonDeletesTheAccount() {
        val profile = openProfile()
        profile.onDeleteProfileClicked()
        val sheet = profile.deleteReasonSlot.value.child!!.instance
        val reason = (sheet.stateFlow.value as app.deleteprofile.slot.DeleteProfileModel).reasons[1]
        sheet.selectReason(reason)
        sheet.dismiss()

        idleUntil { server.accountDeleted }
        assertTrue(server.accountDeleted)
        assertEquals(null, profile.deleteReasonSlot.value.child)
    }
}
