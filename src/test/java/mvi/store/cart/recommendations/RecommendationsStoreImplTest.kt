package mvi.store.cart.recommendations

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import app.enums.SplitMode
import clientstate.CartRepositoryImpl
import core.configuration.ApplicationApiConfiguration
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.product

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationsStoreImplTest {
    private val server = ApiStandInServer().start()
    private val clientStateRepository = CartRepositoryImpl(
        ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider()),
    )

    // The products of the menu by id; the ids asked for are recorded.
    private val menu = listOf("p1", "p2", "p3", "p4").associateWith { product(it) }
    private val asked = mutableListOf<List<String>>()
    private val products = object : ProductRepository {
        override suspend fun fetchProduct(productId: String, splitMode: SplitMode?): ApiResult<DetailProduct> =
            ErrorResult(ErrorType.SERVER, "not used")
        override suspend fun loadProducts(products: List<String>): ApiResult<List<DetailProduct>> {
            asked += products
            return SuccessResult(products.mapNotNull { menu[it] })
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshLoadsTheProductsTheClientStateRecommends() {
        // A Margherita in the cart: the stand-in recommends the other pizza, Pepperoni.
        server.cart += ApiStandInServer.CartLine("l1", "p1", 1, "", emptyMap())
        val store = RecommendationsStoreImpl(clientStateRepository, products)
        assertEquals(InitialState, store.state.value)

        store.refresh()
        var waits = 0
        while (store.state.value !is ProductsState && store.state.value !is RecommendationsErrorState && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(ProductsState(listOf(menu.getValue("p2"))), store.state.value)
        assertEquals(listOf(listOf("p2")), asked)
    }
}
