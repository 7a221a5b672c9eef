package arora.multiplatform.components.application.cart.giftMultiple

import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartStore
import mvi.store.cart.CartStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductIdle
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.PointsLoading
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil

/** The cart's gift choice shows the gifts on offer and puts the chosen one into the cart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftMultipleComponentImplTest {
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(SitesModule.module, appModule, DeviceModule.module, localizationModule, ClientStateModule.clientStateModule, productModule, cartModule, module {
            // The add-on and points stores only take the cart's refresh calls here
            single<CartStore> {
                val additionalProducts = object : AdditionalProductStore {
                    override val state = MutableStateFlow<AdditionalProductStore.State>(AdditionalProductIdle)
                    override fun loadProducts() {}
                }
                val points = object : CartPointsStore {
                    override val state = MutableStateFlow<CartPointsStore.State>(PointsLoading)
                    override fun dispatch(intent: CartPointsStore.Intent) {}
                }
                CartStoreImpl(ClientStateStoreImpl(get(), RestaurantDataSource()), get(), additionalProducts, points)
            }
        })
    }.koin

    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aChosenGiftGoesIntoTheCart() {
        server.multipleGifts["p3"] = 1
        server.multipleGifts["p4"] = 2
        val component = GiftMultipleComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value.data.gifts?.size == 2 }
        val gifts = component.state.value.data.gifts!!
        assertEquals(listOf("Espresso", "Lemon lemonade"), gifts.map { it.title })
        // A gift that may be taken once has its button off until it is in the cart
        assertEquals(listOf(false, true), gifts.map { it.enableButton })

        component.selectGift(gifts[0])
        idleUntil { component.state.value.data.gifts?.first()?.isAdded == true }
        assertEquals(listOf("p3" to 1), server.cart.map { it.product to it.count })
        assertEquals(listOf(true, false), component.state.value.data.gifts!!.map { it.isAdded })
    }
}
