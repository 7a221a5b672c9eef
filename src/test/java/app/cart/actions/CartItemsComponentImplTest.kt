package app.cart.actions

import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.productModule
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import app.cart4.CartProduct
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.cart.CartData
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
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil

/** A count changed on a cart line goes through the cart store to the server's cart and back to the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartItemsComponentImplTest {
    private val koin: Koin = startKoin {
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

    private fun quantities(component: CartItemsComponentImpl) =
        (component.state.value as? CartItemsContent)?.items?.map { it.name to it.quantity }

    @Test
    fun increasingALinesCountUpdatesTheCart() {
        server.cart += ApiStandInServer.CartLine("l1", "p3", 2, "", emptyMap())
        val cartStore = koin.get<CartStore>()
        val component = CartItemsComponentImpl(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            koin.get(), cartStore, MutableValue(""), MutableValue(false),
        )
        idleUntil { quantities(component) == listOf("Espresso" to 2) }
        assertEquals(listOf("Espresso" to 2), quantities(component))
        val total = component.totalPrice.value

        component.incrementItem(0)
        idleUntil { server.cart.single().count == 3 && quantities(component) == listOf("Espresso" to 3) }
        assertEquals(3, server.cart.single().count)
        assertEquals(3, ((cartStore.state.value as CartData).products.single() as CartProduct).count)
        assertEquals(listOf("Espresso" to 3), quantities(component))
        idleUntil { component.totalPrice.value != total }
        assertEquals(koin.get<feature.application.localization.api.LocalizationProvider>().translations.formatPriceSuffixed(server.cartTotal), component.totalPrice.value)
    }
}
