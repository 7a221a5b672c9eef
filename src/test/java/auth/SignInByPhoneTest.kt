package auth

import android.app.Application
import app.auth2.AuthErrorCode
import app.auth2.PhoneVerificationState
import app.auth4.AuthState
import app.notify.MessageChannel
import core.galneTix.GalneTix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.Loading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.auth.v2.common.AuthStore
import mvi.store.user.auth.v2.common.ChangeCodeIntent
import mvi.store.user.auth.v2.common.ChangePhoneIntent
import mvi.store.user.auth.v2.common.PhoneVerificationSuccessEffect
import mvi.store.user.auth.v2.common.RequestCodeIntent
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.restaurantStore
import testing.StandInApp

/**
 * Checks that a code entered for a phone is refused when it does not match the one the server
 * sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInByPhoneTest {
    // The stores the sign-in store hands its outcome to, which this test does not bring up.
    private val others = module {
        // The cabinet stub stays Unauthorized, ignores intents, and hands out a new effects flow
        // that never emits.
        single<CabinetStore> {
            object : CabinetStore {
                override val state = MutableStateFlow<AuthState>(app.auth4.Unauthorized)
                override fun getEffects() = MutableSharedFlow<CabinetStore.Effect>()
                override fun dispatch(intent: CabinetStore.Intent) = Unit
            }
        }
        // Opening a link does nothing here.
        single<GalneTix> { object : GalneTix { override fun openLink(link: String) = Unit } }
        single<RestaurantStore> {
            // The restaurant store stays in Loading, with no restaurant chosen.
            restaurantStore(Loading.INSTANCE)
        }
    }

    private val standIn = StandInApp(KoinSetup.appModules + others)
    private val koin = standIn.koin
    private val server = standIn.server
    /**
     * Unconfined starts the collection inside launch at once, so effects from the dispatches below
     * are not missed.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        collector.cancel()
        standIn.stop()
    }

    @Test
    fun aWrongCodeSentToThePhoneIsRefused() {
        // The default sign-in goes through the registration store.
        val store = koin.get<AuthStore>(named(AuthScreen.REGISTER))
        val effects = mutableListOf<AuthStore.Effect>()
        // Every effect from the store is appended in order.
        collector.launch { store.effects().collect { effects += it } }
        val phone = "79990001122"
        fun state() = store.state.value as PhoneVerificationState

        store.dispatch(ChangePhoneIntent(phone))
        // The captcha token is a fixed string, and the code goes by SMS.
        store.dispatch(RequestCodeIntent("captcha", MessageChannel.SMS))
        idleUntil { effects.isNotEmpty() }
        // Requesting the code gives exactly one effect, a PhoneVerificationSuccessEffect with
        // false.
        assertEquals(listOf(PhoneVerificationSuccessEffect(false)), effects)
        val code = server.sentCode(phone)!!
        // The state expects a code of the same length as the one sent.
        assertEquals(code.length, state().codeLength)

        // Each digit is raised by one, wrapping at 9, so "1290" becomes "2301" and no digit
        // matches.
        val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        store.dispatch(ChangeCodeIntent(wrong))
        idleUntil { state().error != null }
        // A refused code shows up as an UNKNOWN error in the state.
        assertEquals(AuthErrorCode.UNKNOWN, state().error!!.error)
        // No session was signed in on the server.
        assertEquals(emptyMap<String, String>(), server.signedIn)
    }
}
