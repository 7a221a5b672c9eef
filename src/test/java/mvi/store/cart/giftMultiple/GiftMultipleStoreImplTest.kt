package mvi.store.cart.giftMultiple

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import app.enums.SplitMode
import core.configuration.ApplicationApiConfiguration
import feature.gift.data.GiftMultipleRepositoryImpl
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import gift.Gift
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
class GiftMultipleStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = GiftMultipleRepositoryImpl(
        ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider()),
    )

    private val menu = listOf("p1", "p3").associateWith { product(it) }
    private var productsFail = false
    private val products = object : ProductRepository {
        override suspend fun fetchProduct(productId: String, splitMode: SplitMode?): ApiResult<DetailProduct> =
            ErrorResult(ErrorType.SERVER, "not used")
        override suspend fun loadProducts(products: List<String>): ApiResult<List<DetailProduct>> =
            if (productsFail) ErrorResult(ErrorType.SERVER, "menu unavailable") else SuccessResult(products.mapNotNull { menu[it] })
    }

    @After
    fun tearDown() = server.stop()

    private fun loaded(store: GiftMultipleStoreImpl): Any? {
        store.load()
        var waits = 0
        while (store.state.value == InitialState && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return store.state.value
    }

    @Test
    fun loadGivesEachGiftItsProducts() {
        server.multipleGifts["p1"] = 1
        server.multipleGifts["p3"] = 2

        val state = loaded(GiftMultipleStoreImpl(repository, products))

        assertEquals(
            GiftsLoadedState(arrayListOf(Gift("p1", arrayListOf(menu.getValue("p1")), 1), Gift("p3", arrayListOf(menu.getValue("p3")), 2))),
            state,
        )
    }

    @Test
    fun aFailedProductLoadIsAnError() {
        server.multipleGifts["p1"] = 1
        productsFail = true

        assertEquals(ErrorState("menu unavailable"), loaded(GiftMultipleStoreImpl(repository, products)))
    }
}
