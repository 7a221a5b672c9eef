package contacts

import android.app.Application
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
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.chosenRestaurantWithCaptchaModule
import testing.StandInModulesTest

/**
 * The contacts page on the app's Koin modules: it opens its reservation form, whose reservation
 * reaches the stand-in.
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
        val form = component.reservationSlot.value.child!!.instance as ReservationSlotComponentImpl
        idleUntil { !form.model.value.restaurants.isNullOrEmpty() }
        form.updateName("Ann")
        form.updatePhone("+70000000001")
        form.updateEmail("ann@example.com")
        form.updateDate("20.12.2026")
        form.updateTime("19:00")
        form.updateGuests("2")
        form.updateComment("By the window")
        form.selectTable(form.model.value.restaurants!!.first())
        assertTrue(form.model.value.enabledButton)

        form.submit("captcha")
        idleUntil { form.model.value.openSuccessDialog }
        assertEquals(listOf("Ann" to "By the window"), server.tableReservations.map { it["name"] to it["about"] })
    }
}
