package feature.restaurant.discountaggregator

import apistub.ApiStandInServer
import app.cart.di.cartModule
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscountAggregatorRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val koin = startKoin {
        modules(
            module { factory<ApiService> { ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider()) } },
            cartModule,
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun runningDiscountsComeWithBothPricesAndTheirEndInMilliseconds() = runBlocking {
        val now = System.currentTimeMillis() / 1000
        server.discounts += ApiStandInServer.Discount("d1", "p2", 399.0, 3, now + 3600)
        server.discounts += ApiStandInServer.Discount("d2", "p1", 300.0, 1, now - 60)
        val result = koin.get<DiscountAggregatorRepository>().getDiscounts() as SuccessResult
        val item = result.data.single()
        assertEquals(listOf("d1", "p2", 3), listOf(item.id, item.actionProduct.id, item.cell))
        assertEquals(listOf(399.0, 399.0, 520.0), listOf(item.actionProduct.price, item.actionProduct.firstOptionPrice, item.currentProduct.price))
        assertEquals((now + 3600) * 1000.0, item.timeEndMillis, 0.0)
        assertTrue(item.getTimeEndMillisInt() in 3500..3600)
    }
}
