package mvi.store.cart.additionalProduct

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import app.additionalProduct.di.AdditionalProductModule
import app.cart.di.cartModule
import app.additionalproduct2.AdditionalProduct
import core.network.api.ApiService

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdditionalProductStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun loadingOffersTheMenuAddOnsNotInTheCart() {
        // The cart holds p1, so p1 must not be among the offered products.
        server.cart += ApiStandInServer.CartLine("line-1", "p1", 1, "", emptyMap())
        // Koin is started only after the cart is seeded; tearDown stops it.
        val koin = startKoin {
            modules(
                AdditionalProductModule.additionalProductModule,
                cartModule,
                module {
                    single<ApiService> {
                        apiService(server)
                    }
                },
            )
        }.koin
        val store = koin.get<AdditionalProductStore>()

        store.loadProducts()
        // The store runs on the main dispatcher: run the main looper until the load has landed
        var waits = 0
        // At most 1500 rounds of 10 ms, about 15 seconds, before the state is read whatever it is.
        while (store.state.value is AdditionalProductIdle && waits++ < 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the load never lands, the cast below fails the test instead of a timeout.
        val loaded = store.state.value

        val products = (loaded as ProductsLoadedState).products.map { it as AdditionalProduct }
        // The drinks, not the pizzas, ordered by name: Espresso, Lemon lemonade
        assertEquals(listOf("p3", "p4"), products.map { it.id })
        assertEquals(1, products.first { it.id == "p3" }.freeCount)
    }
}
