package arora.multiplatform.components.application.cart.recommendations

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
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil

/** The cart's recommendations put a product into the cart and change its count there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecommendationsComponentImplTest {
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
    fun aRecommendedProductGoesIntoTheCartAndItsCountRises() {
        // A Margherita in the cart: the other pizzas of its group are recommended
        server.menuProducts += ApiStandInServer.MenuProduct("p5", "g1", "Calzone", 600.0)
        server.cart += ApiStandInServer.CartLine("l1", "p1", 1, "", emptyMap())
        val component = RecommendationsComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { (component.state.value as? RecommendationsShow)?.recommendationsList?.size == 2 }
        val pepperoni = component.state.value.getData().recommendationsList.first { it.id == "p2" }
        assertEquals(listOf("p2", "p5"), component.state.value.getData().recommendationsList.map { it.id })

        // Added with a count of 1, shown at once
        component.addToCart(pepperoni)
        val added = component.state.value.getData().recommendationsList.first { it.id == "p2" }
        assertEquals(1, added.count2)
        val cart = koin.get<CartStore>()
        idleUntil { (cart.state.value as? CartData)?.products?.size == 2 }
        assertEquals(listOf(1), server.cart.filter { it.product == "p2" }.map { it.count })

        // The count change goes to the cart line of the product
        component.increaseQuantity(added)
        idleUntil { server.cart.any { it.product == "p2" && it.count == 2 } }
        assertEquals(listOf(2), server.cart.filter { it.product == "p2" }.map { it.count })
    }
}
