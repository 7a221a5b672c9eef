/*
 * Runs ChangeMainContactStore from the app's sites, app, auth and cabinet modules on a StandInApp,
 * with a RestaurantStore whose settings carry a captcha key. The test requests a code for a new
 * phone and reads the code the server sent. It checks for the success effect with that code's
 * length and a StartTimer(39) effect. It then confirms the change after a wrong code is refused.
 * Effects are collected on an Unconfined scope, which is also passed to each intent and cancelled
 * in tearDown.
 */
package mvi.store.user.cabinet.changeMainContact

import app.di.appModule
import app.di.cabinetModule
import app.notify.MessageChannel
import app.sites.SitesModule
import auth.di.authModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInApp

/** A code is sent to the new phone, the countdown starts, and the code then confirms the change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeMainContactStoreImplTest {
    // The chosen restaurant, whose captcha key and domain make the store's captcha config.
    private val restaurant = module {
        single<RestaurantStore> {
            chosenRestaurantStore(restaurantSettings().copy(yandexCaptchaClientKey = "captcha-key"))
        }
    }
    private val app = StandInApp(listOf(SitesModule.module, appModule, authModule, cabinetModule, restaurant))
    private val koin = app.koin
    private val server = app.server
    private val store = koin.get<ChangeMainContactStore>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val effects = java.util.concurrent.CopyOnWriteArrayList<ChangeMainContactStore.Effect>()

    /**
     * Collection starts at construction so RequestCodeSuccess, the first effect, is recorded;
     * effects.first() relies on that.
     */
    init {
        scope.launch { store.effects.collect { effects += it } }
    }

    @After
    fun tearDown() {
        scope.cancel()
        app.stop()
    }


    @Test
    fun sendsTheCodeCountsDownAndConfirmsTheNewPhone() {
        // Read before any intent, so the captcha config must already come from the restaurant
        // store.
        assertEquals("https://r1.example", store.state.value.captchaConfig.baseUrl)
        val phone = "+79990001122"

        store.handleIntent(RequestCode(phone, "captcha-token", MessageChannel.SMS), scope)
        idleUntil { StartTimer(39) in effects }
        // !! fails the test at once if the server recorded no code for this phone.
        val code = server.sentCode(phone)!!
        assertEquals(RequestCodeSuccess(code.length, null), effects.first())
        assertTrue(StartTimer(39) in effects)

        // A wrong code is refused and leaves the code valid.
        store.handleIntent(ChangeMainContact(phone, "x"), scope)
        idleUntil { effects.any { it is ChangeMainContactError } }
        assertTrue(effects.any { it is ChangeMainContactError })
        store.handleIntent(ChangeMainContact(phone, code), scope)
        idleUntil { ChangeMainContactSuccess in effects }
        assertTrue(ChangeMainContactSuccess in effects)
    }
}
