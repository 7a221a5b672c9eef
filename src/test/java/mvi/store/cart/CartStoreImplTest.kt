package mvi.store.cart

import android.app.Application
import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.restaurant4.RestaurantDataSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startClientStateKoin
import testing.cartStoreOverIdleAddOns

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
        val koin = startClientStateKoin(server, cartModule)
        return cartStoreOverIdleAddOns(ClientStateStoreImpl(koin.get(), RestaurantDataSource()), koin.get())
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
