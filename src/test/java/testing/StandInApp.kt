package testing

import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.CartStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductIdle
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.PointsLoading
import mvi.store.clientState.ClientStateStoreImpl
import modules.KoinSetup
import org.junit.After
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.Collections
import mvi.store.clientState.ClientStateStore
import feature.user.cart.domain.repository.CartRepository

/** Koin started on [modules], with the API stand-in set as the app's API configuration; [stop] ends both. */
class StandInApp(modules: List<Module>) {
    init {
        // A device has an ANDROID_ID (the app's device id); Robolectric's has none until one is put.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "stand-in-device")
    }

    val koin: Koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(modules)
    }.koin
    val server = startStandInServer(koin)
    private var screenListener: CoroutineScope? = null

    /** The screens the navigation hub sends from now until [stop]. */
    fun sentScreens(): MutableList<Any> =
        Collections.synchronizedList(mutableListOf<Any>()).also { screenListener = collectScreens(it) }

    /** Ends the test's activities and lifecycles (testing.startActivity), then the listener, the stand-in and Koin. */
    fun stop() {
        try {
            endStarted()
        } finally {
            screenListener?.cancel()
            server.stop()
            stopKoin()
        }
    }
}

/** A test on Koin [modules] (by default the app's, KoinSetup.appModules) and the API stand-in; after each test [app]'s stop() ends them. */
abstract class StandInModulesTest(modules: List<Module> = KoinSetup.appModules) {
    protected val app = StandInApp(modules)
    protected val koin: Koin = app.koin
    protected val server: ApiStandInServer = app.server

    @After
    fun stopStandIn() = app.stop()
}

/** The app's cart store, once it holds the stand-in's cart. */
fun loadedCart(koin: Koin): CartStore = koin.get<CartStore>().also { cart -> idleUntil { cart.state.value is CartData } }

/** The API stand-in started on the key of [koin]'s API configuration, which is then pointed at it. */
fun startStandInServer(koin: Koin): ApiStandInServer =
    ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

/** The cart with [products] and a total of [sum]. */
fun cartOf(vararg products: Any, sum: Double = 0.0): CartStore.State =
    CartData(products.toList(), products.size, false, sum, null, 1, null, null)

/** A cart store holding [state] that keeps the intents it is sent in [sent]. */
fun cartStore(state: MutableStateFlow<CartStore.State>, sent: MutableList<CartStore.Intent> = mutableListOf()): CartStore = object : CartStore {
    override val state = state
    private val effects = MutableSharedFlow<CartStore.Effect>()
    override fun effects() = effects
    override suspend fun process(intent: CartStore.Intent) { sent += intent }
}

/** An empty cart with [sum] that keeps the intents it is sent in [sent]. */
fun recordingCartStore(sent: MutableList<CartStore.Intent>, sum: Double = 0.0): CartStore =
    cartStore(MutableStateFlow(cartOf(sum = sum)), sent)

/** The modules the cart works on, with the real cart store over idle add-on and points stores. */
fun cartModules(): List<Module> = listOf(
    SitesModule.module, appModule, DeviceModule.module, localizationModule, ClientStateModule.clientStateModule, productModule, cartModule,
    module {
        // The add-on and points stores only take the cart's refresh calls here
        single<CartStore> { cartStoreOverIdleAddOns(ClientStateStoreImpl(get(), RestaurantDataSource()), get()) }
    },
)

/** The real cart store on [clientState] and [repository], over add-on and points stores that only take its refresh calls. */
fun cartStoreOverIdleAddOns(clientState: ClientStateStore, repository: CartRepository): CartStoreImpl {
    val additionalProducts = object : AdditionalProductStore {
        override val state = MutableStateFlow<AdditionalProductStore.State>(AdditionalProductIdle)
        override fun loadProducts() {}
    }
    val points = object : CartPointsStore {
        override val state = MutableStateFlow<CartPointsStore.State>(PointsLoading)
        override fun dispatch(intent: CartPointsStore.Intent) {}
    }
    return CartStoreImpl(clientState, repository, additionalProducts, points)
}
