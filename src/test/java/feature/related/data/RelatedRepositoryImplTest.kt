package feature.related.data

import android.app.Application
import apistub.ApiStandInServer
import app.ralmeNo.RalmeNoItem
import core.network.api.ApiService
import feature.nomenclature.related.RelatedRepositoryModule
import feature.nomenclature.related.domain.repository.RelatedRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import related2.RelatedItems
import result.SuccessResult
import testing.apiService

/** The related menu: the products the client's orders hold, the most ordered first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelatedRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val repository = koinApplication {
        modules(RelatedRepositoryModule.module, module { factory<ApiService> { apiService(server) } })
    }.koin.get<RelatedRepository>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheOrderedProductsMostOrderedFirst() {
        // The map gives each product's count: p1 once and p3 twice, and o2 adds one more p3, so p3
        // totals 3 against p1's 1.
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p1" to 1, "p3" to 2), 750.0, 1)
        server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 0, 1, mapOf("p3" to 1), 150.0, 1)

        val related = (runBlocking { repository.loadRelated() } as SuccessResult).data as RelatedItems

        // The prices are unit prices, not order totals: o1's 750 is 450 for one p1 plus 2 × 150
        // for p3.
        assertEquals(listOf("p3" to 150.0, "p1" to 450.0), related.ralmeNo.map { (it as RalmeNoItem).id to it.price })
    }
}
