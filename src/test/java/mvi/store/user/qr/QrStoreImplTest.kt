package mvi.store.user.qr

import android.app.Application
import apistub.ApiStandInServer
import app.di.qrStoreModule
import app.qr.di.QrModule
import core.network.api.ApiService
import core.sharedprefs.SharedPrefsRepository
import core.sharedprefs.SharedPrefsRepositoryImpl
import feature.user.qr.domain.repository.QrRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.apiService
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings

// Robolectric: the store runs its intents on the main dispatcher and keeps the code in shared preferences.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QrStoreImplTest {
    private val server = ApiStandInServer().start()
    /**
     * Runs off the main thread, so collecting effects does not wait on the main looper being
     * idled.
     */
    private val listener = CoroutineScope(Dispatchers.Default)

    // The store and its repository come from the app's Koin modules; the restaurant's QR lifetime is 120 s
    private val koin = koinApplication {
        modules(module {
            single<ApiService> { apiService(server) }
            single<SharedPrefsRepository> { SharedPrefsRepositoryImpl(RuntimeEnvironment.getApplication()) }
            // A qrTimeout of 120 is the restaurant's lifetime for a code, which the countdown
            // checked below is expected to use.
            single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(qrTimeout = 120)) }
        }, QrModule.qrModule, qrStoreModule)
    }.koin
    /**
     * Resolved when the test instance is built, so the Koin graph above must be complete before
     * this field.
     */
    private val store: QRStore = koin.get()

    @After
    fun tearDown() {
        // Stops collecting first, so no collector or countdown outlives the server that is stopped
        // below.
        listener.cancel()
        (store as QrStoreImpl).job?.cancel()
        server.stop()
    }

    @Test
    fun loadsACodeCountsItDownKeepsItAndRefreshes() {
        server.signedIn["+79000000001"] = "auth-1"
        // Set before the first load, so the code the server issues carries this value.
        server.qrLifetimeSeconds = 60
        val firstTick = CompletableDeferred<String>()
        listener.launch { store.effects.collect { if (it is OnTimerTick) firstTick.complete(it.timer) } }
        // The shared flow keeps no past effects, so the listener must be subscribed before the
        // load, or it could miss the first tick.
        idleUntil { store.effects.subscriptionCount.value > 0 }

        store.dispatch(LoadQrIntent)
        idleUntil { store.state.value is DataState }
        val loaded = store.state.value as DataState
        assertEquals(server.qrCodes.single().second, loaded.qrCode)
        // The repository returns the same code, which shows that the code was kept in preferences.
        assertEquals(loaded.qrCode, koin.get<QrRepository>().getQr())
        // The restaurant's 120 s count from the server's date of the code (60 s ahead): about 3 minutes left
        val tick = runBlocking { withTimeout(5_000) { firstTick.await() } }
        // The tick is also the assertion message, so a failure shows the actual text.
        assertTrue(tick, tick.startsWith("02:5"))

        // A kept code is shown again without asking the server
        store.dispatch(LoadQrIntent)
        // The helper gets a condition that already holds. The sleep then leaves time for any stray
        // request to reach the server before the count is checked.
        idleUntil { true }
        Thread.sleep(300)
        assertEquals(1, server.qrCodes.size)

        store.dispatch(RefreshQrIntent)
        // Waits until the state shows the second code the server issued.
        idleUntil { (store.state.value as? DataState)?.qrCode == server.qrCodes.getOrNull(1)?.second }
        assertEquals(server.qrCodes[1].second, (store.state.value as DataState).qrCode)
    }
}
