package app.contactform

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.startStandInServer
import testing.loadSiteConfiguration

/** The partnership form on the app's Koin modules: it enables on consent and its offer reaches the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnershipFormComponentTest {
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinSetup.appModules + module {
            single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(yandexCaptchaClientKey = "site-key")) }
        })
    }.koin
    private val server = startStandInServer(koin)

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aConsentedOfferReachesTheServer() {
        loadSiteConfiguration(koin)
        val form = PartnershipFormComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() })) {}
        form.updateName("Ann")
        form.updatePhone("+70000000001")
        form.updateEmail("ann@example.com")
        form.updateMessage("A franchise in Town")
        assertFalse(form.model.value.enabledButton)
        form.updateCheckbox(true)
        assertTrue(form.model.value.enabledButton)

        form.submit("captcha")
        idleUntil { form.model.value.openSuccessDialog }
        assertEquals(listOf("Ann" to "A franchise in Town"), server.partnerOffers.map { it["name"] to it["about"] })
    }
}
