package mvi.store.cart.recommendations

import android.app.Application
import apistub.ApiStandInServer
import app.fetch.ProductRepositoryImpl
import clientstate.CartRepositoryImpl
import feature.nomenclature.api.Product
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.idleUntil

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsStoreImplTest {
    private val server = ApiStandInServer().start()
    private val api = apiService(server)
    private val clientStateRepository = CartRepositoryImpl(api)

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshLoadsTheProductsTheClientStateRecommends() {
        // A Margherita in the cart: the stand-in recommends the other pizza, Pepperoni.
        server.cart += ApiStandInServer.CartLine("l1", "p1", 1, "", emptyMap())
        val store = RecommendationsStoreImpl(clientStateRepository, ProductRepositoryImpl(api))
        assertEquals(InitialState, store.state.value)

        store.refresh()
        idleUntil { store.state.value is ProductsState || store.state.value is RecommendationsErrorState }

        assertEquals(listOf("p2"), (store.state.value as ProductsState).products?.map { (it as Product).id })
    }
}
