package feature.account.settings

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.StandInModulesTest

/**
 * The profile's birthday rule: a date that does not exist or lies ahead is refused before anything
 * is sent; a real one is saved, and the field then locks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CabinetProfileComponentTest : StandInModulesTest(KoinSetup.appModules + module { single<RestaurantStore> { chosenRestaurantStore() } }) {
    // A registry for each test instance; the component is built on it, and tearDown destroys it so
    // work bound to it ends with the test.
    private val lifecycle = LifecycleRegistry()

    @After
    fun tearDown() {
        lifecycle.destroy()
    }

    @Test
    fun aWrongBirthdayIsRefusedAndARealOneIsSavedOnce() {
        // Seeded before the component is created and resumed, so the profile it loads already
        // holds these values.
        server.guest = false
        server.profile.name = "Ivan"
        server.profile.email = "ivan@example.com"
        server.profile.male = true
        // The selected restaurant's configuration, as a restaurant change loads it
        loadSiteConfiguration(koin)
        val profile = CabinetProfileComponent(DefaultComponentContext(lifecycle))
        lifecycle.resume()
        // Until the load lands the form state is of another type, so the casts below hold only
        // after this wait.
        idleUntil { profile.formState.value is AccountSettingsState }
        // A lambda, not a value, so each call reads the latest form state.
        val state = { profile.formState.value as AccountSettingsState }
        val messages = koin.get<LocalizationProvider>().translations.profileEditMessages
        assertFalse(state().lockBirthday)

        // 31 February, then a date ahead
        profile.onBirthdayChange("31022000")
        // The digits are day, month and year with no separators; the 31st of month 02 does not
        // exist.
        profile.onSaveClick()
        assertEquals(messages.birthdayLength, state().birthdayError)
        profile.onBirthdayChange("01012999")
        // Typing again clears the earlier error before any save.
        assertEquals(null, state().birthdayError)
        profile.onSaveClick()
        // A real date that lies ahead gets the same birthdayLength message.
        assertEquals(messages.birthdayLength, state().birthdayError)
        assertFalse(state().loading)
        assertFalse(server.profile.birthdayChanged)

        profile.onBirthdayChange("15061990")
        profile.onSaveClick()
        idleUntil { state().lockBirthday }
        assertTrue(server.profile.birthdayChanged)
        assertEquals("15061990", state().birthday)
        assertFalse(state().loading)
    }
}
