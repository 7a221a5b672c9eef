package mvi.store.cart

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.restaurant4.RestaurantDataSource
import core.network.api.ApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.cart.additionalProduct.AdditionalProductIdle
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.PointsLoading
import mvi.store.clientState.ClientStateStoreImpl
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun cartStore(): CartStoreImpl {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(
                DeviceModule.module,
                ClientStateModule.clientStateModule,
                cartModule,
                module {
                    single<PlatformStore> { PlatformHelper() }
                    single<ApiService> {
                        apiService(server)
                    }
                },
            )
        }.koin
        // The add-on and points stores only take the store's refresh calls here
        val additionalProducts = object : AdditionalProductStore {
            override val state = MutableStateFlow<AdditionalProductStore.State>(AdditionalProductIdle)
            override fun loadProducts() {}
        }
        val points = object : CartPointsStore {
            override val state = MutableStateFlow<CartPointsStore.State>(PointsLoading)
            override fun dispatch(intent: CartPointsStore.Intent) {}
        }
        return CartStoreImpl(ClientStateStoreImpl(koin.get(), RestaurantDataSource()), koin.get(), additionalProducts, points)
    }

    @Test
    fun addingAProductAndChangingItsCountUpdatesTheTotal() = runBlocking {
        val store = cartStore()
        val product = server.menuProducts.first()
        val price = product.price

        withTimeout(15_000) {
            store.state.first { it is CartData && it.totalPrice == 0.0 }
            store.process(AddProductIntent(product.id, count = 2))
            store.state.first { it is CartData && it.totalPrice == 2 * price }

            // A count change shows at once and reaches the server after the debounce
            store.process(UpdateProductIntent(0, 3))
            store.state.first { it is CartData && it.totalPrice == 3 * price && !it.clientStateLoading }
        }
        assertEquals(3 * price, server.cartTotal, 0.0)
    }

    @Test
    fun addingAProductTheMenuLacksShowsTheServersError() = runBlocking {
        val store = cartStore()
        withTimeout(15_000) {
            store.state.first { it is CartData }
            val effect = async(start = CoroutineStart.UNDISPATCHED) { store.effects().first() }
            store.process(AddProductIntent("no-such-product", count = 1))
            assertEquals(AddToCartError("no product no-such-product"), effect.await())
        }
        assertEquals(0.0, server.cartTotal, 0.0)
    }
}
