/*
 * Builds MenuHeaderButtonImpl in a StandInApp whose cabinet and restaurant stores read the test's
 * auth and qrOn fields. Each test sets those fields before its first button() call to choose a
 * signed-in user, QR sign-in or a guest. collectScreens gathers the screens sent through the
 * navigation hub into sent, and tearDown cancels that listener and stops the app. Each test waits
 * for pointsState to reach the expected kind, clicks, and checks the navigation or the child slot
 * that results.
 */
package menu.headerButton

import app.auth4.Authorized
import app.auth4.AuthState
import app.auth4.Unauthorized
import app.di.appModule
import app.di.pointsModule
import app.di.qrStoreModule
import app.dispatch.ActiveQrState
import app.dispatch.QrAuthComponentImpl
import app.localization2.localizationModule
import app.qr.di.QrModule
import app.sites.SitesModule
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.UserPointsScreen
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.cancel
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.qr.QRStore
import mvi.store.user.qr.QrStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qrAuth.QrAuthComponentImpl as GuestQrAuthComponentImpl
import java.util.Collections
import testing.cabinetStore
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings
import testing.StandInApp
import testing.collectScreens

/** The menu header button opens the points for a signed-in user, the QR code when the restaurant signs in by QR, and the QR prompt for a guest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MenuHeaderButtonImplTest {
    /**
     * The single definitions below read these fields when Koin first builds the stores, so a test
     * must set them before that happens.
     */
    private var auth: AuthState = Authorized(null)
    private var qrOn = false
    private val others = module {
        single<CabinetStore> { cabinetStore(auth) }
        // Bonuses are on; qrOn decides whether the restaurant signs in by QR.
        single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(bonusSystemEnabled = true, qrAuthorizationEnabled = qrOn)) }
    }
    private val app = StandInApp(listOf(SitesModule.module, appModule, localizationModule, pointsModule, QrModule.qrModule, qrStoreModule, others))
    private val koin = app.koin
    private val server = app.server
    /**
     * Synchronized because the listener adds to the list while the test thread reads it.
     */
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = collectScreens(sent)

    @After
    fun tearDown() {
        listener.cancel()
        app.stop()
    }

    /**
     * Each call makes a new button on its own resumed lifecycle.
     */
    private fun button() = MenuHeaderButtonImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

    @Test
    fun aSignedInUsersClickOpensThePoints() {
        val button = button()
        idleUntil { button.pointsState.value is Points }

        button.onClick()
        idleUntil { sent.isNotEmpty() }
        // Exactly one screen, the points screen.
        assertEquals(listOf<Any>(UserPointsScreen), sent)
    }

    @Test
    fun withQrSignInAClickShowsTheUsersQrCode() {
        qrOn = true
        server.signedIn["+79000000001"] = "auth-1"
        val button = button()
        idleUntil { button.pointsState.value is QRCode }

        button.onClick()
        // With QR on and a signed-in user, the click fills qrState with the app's QR component.
        val qr = button.qrState.value.child!!.instance as QrAuthComponentImpl
        idleUntil { qr.state.value is ActiveQrState }
        assertEquals(server.qrCodes.single().second, (qr.state.value as ActiveQrState).qrCode)

        button.onMenuOpened()
        // Opening the menu closes the QR child.
        assertNull(button.qrState.value.child)
        (koin.get<QRStore>() as QrStoreImpl).job?.cancel()
    }

    @Test
    fun withQrSignInAGuestGetsThePromptWhoseButtonLeadsToSignIn() {
        qrOn = true
        auth = Unauthorized
        val button = button()
        // A guest with QR on gets QRCode(false, null).
        idleUntil { button.pointsState.value == QRCode(false, null) }

        button.onClick()
        // For a guest the click fills qrAuthState, not qrState, with the guest prompt.
        val prompt = button.qrAuthState.value.child!!.instance as GuestQrAuthComponentImpl
        assertEquals(koin.get<LocalizationProvider>().translations.qrAuth.guestModalTitle, prompt.guestAuthState.title)

        // The prompt's button is expected to send the sign-in screen and close the prompt.
        prompt.refreshGuestCode()
        idleUntil { NavigationHub.Sign in sent }
        assertNull(button.qrAuthState.value.child)
        // The restaurant signs in by SMS (the settings' first auth type)
        // A screen an earlier test sent through the app-wide hub may still reach this listener
        assertEquals(NavigationHub.Sign, sent.last())
    }
}
