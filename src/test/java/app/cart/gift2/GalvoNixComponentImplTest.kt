package app.cart.gift2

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
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import promotion.PromotionKind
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

/** The cart's ranged gift section tells which ranges the cart's total has reached and how near the next one is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GalvoNixComponentImplTest {
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(SitesModule.module, appModule, DeviceModule.module, localizationModule, ClientStateModule.clientStateModule, productModule, cartModule, module {
            single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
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
                CartStoreImpl(get(), get(), additionalProducts, points)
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
    fun theReachedRangeIsPresentAndTheNextShowsItsProgress() {
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 1000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 400.0, 1)
        // A Margherita at 450
        server.cart += ApiStandInServer.CartLine("l1", "p1", 1, "", emptyMap())
        val component = GalvoNixComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.models.value is Show }

        val show = component.models.value as Show
        assertEquals(listOf("p3", "p4"), show.gifts.map { it.id })
        assertEquals(listOf<PromotionKind>(PositionPresent.INSTANCE, PositionNext.INSTANCE), show.gifts.map { it.status })
        assertEquals(listOf(1.0, 0.45), show.gifts.map { it.progress })
        assertEquals("p4", show.activeId)
    }
}
