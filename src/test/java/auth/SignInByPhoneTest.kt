package auth

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.auth2.AuthErrorCode
import app.auth2.PhoneVerificationState
import app.auth4.AuthState
import app.notify.MessageChannel
import core.configuration.ApplicationApiConfiguration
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
import mvi.store.user.auth.v2.common.CloseEffect
import mvi.store.user.auth.v2.common.PhoneVerificationSuccessEffect
import mvi.store.user.auth.v2.common.RequestCodeIntent
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.UserLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.restaurantStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInByPhoneTest {

    // The stores the sign-in store hands its outcome to, which this test does not bring up.
    private val cabinetIntents = mutableListOf<CabinetStore.Intent>()
    private val others = module {
        single<CabinetStore> {
            object : CabinetStore {
                override val state = MutableStateFlow<AuthState>(app.auth4.Unauthorized)
                override fun getEffects() = MutableSharedFlow<CabinetStore.Effect>()
                override fun dispatch(intent: CabinetStore.Intent) { cabinetIntents += intent }
            }
        }
        single<GalneTix> { object : GalneTix { override fun openLink(link: String) = Unit } }
        single<RestaurantStore> {
            restaurantStore(Loading.INSTANCE)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun signsInWithTheCodeSentToThePhoneAndRefusesAWrongCode() {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinSetup.appModules + others)
        }.koin
        val configuration = koin.get<ApplicationApiConfiguration>()
        val server = ApiStandInServer(configuration.apiKey).start()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        try {
            configuration.state.value = server.siteConfig
            // The default sign-in goes through the registration store.
            val store = koin.get<AuthStore>(named(AuthScreen.REGISTER))
            val effects = mutableListOf<AuthStore.Effect>()
            collector.launch { store.effects().collect { effects += it } }
            val phone = "79990001122"
            fun state() = store.state.value as PhoneVerificationState

            store.dispatch(ChangePhoneIntent(phone))
            store.dispatch(RequestCodeIntent("captcha", MessageChannel.SMS))
            idleUntil { effects.isNotEmpty() }
            assertEquals(listOf(PhoneVerificationSuccessEffect(false)), effects)
            val code = server.sentCode(phone)!!
            assertEquals(code.length, state().codeLength)

            val wrong = code.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
            store.dispatch(ChangeCodeIntent(wrong))
            idleUntil { state().error != null }
            assertEquals(AuthErrorCode.UNKNOWN, state().error!!.error)
            assertEquals(emptyMap<String, String>(), server.signedIn)

            store.dispatch(ChangeCodeIntent(code))
            idleUntil { effects.size == 2 }
            assertEquals(CloseEffect, effects[1])
            assertNull(state().error)
            assertEquals(setOf(phone), server.signedIn.keys)
            assertEquals(listOf<CabinetStore.Intent>(UserLoggedIn), cabinetIntents)
        } finally {
            collector.cancel()
            server.stop()
        }
    }
}
