package mvi.store.user.auth.v2.login

import app.auth2.AuthErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import modules.KoinSetup
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.UserLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Collections
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.StandInApp
import testing.cabinetStore
import testing.chosenRestaurantWithCaptchaModule

/** Sign-in by password against the stand-in: a wrong password comes back as an error, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthLoginStoreImplTest {
    private val cabinetIntents = Collections.synchronizedList(mutableListOf<CabinetStore.Intent>())

    // The chosen restaurant (its captcha key makes the login's captcha) and the cabinet told of the login.
    private val app = StandInApp(KoinSetup.appModules + chosenRestaurantWithCaptchaModule("captcha-key") + module {
        single<CabinetStore> { cabinetStore(sent = cabinetIntents) }
    })
    private val koin = app.koin
    private val server = app.server
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        scope.cancel()
        app.stop()
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        // The configuration as a restaurant change loads it into the provider
        loadSiteConfiguration(koin)
        server.password = "secret1"
        val store = koin.get<AuthLoginStore>()
        val effects = Collections.synchronizedList(mutableListOf<AuthLoginStore.Effect>())
        scope.launch { store.effects.collect { effects += it } }

        // The phone is typed without the country code the screen shows before it.
        store.dispatch(ChangePhone(server.profile.phone.removePrefix("+7")))
        store.dispatch(ChangePassword("secret2"))
        store.dispatch(Login("captcha", scope))
        idleUntil { effects.isNotEmpty() }
        assertEquals(AuthErrorCode.UNKNOWN, (effects.single() as LoginError).authError.error)
        assertEquals(emptySet<String>(), server.signedIn.keys)

        store.dispatch(ChangePassword("secret1"))
        store.dispatch(Login("captcha", scope))
        idleUntil { effects.size == 2 }
        assertEquals(LoginSuccess, effects[1])
        assertEquals(setOf(server.profile.phone), server.signedIn.keys)
        assertEquals(listOf<CabinetStore.Intent>(UserLoggedIn), cabinetIntents)
    }
}
