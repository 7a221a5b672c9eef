package mvi.store.user.ralmeNo

import android.app.Application
import apistub.ApiStandInServer
import app.ralmeNo.RalmeNoItem
import feature.related.data.RelatedRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService

/** The top-purchased store refreshes from the related menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RalmeNoStoreImplTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun refreshLoadsTheOrderedProducts() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 0, 1, mapOf("p2" to 1), 520.0, 1)
        val store = RalmeNoStoreImpl(RelatedRepositoryImpl(apiService(server)))

        store.refresh()
        // first suspends until the state holds RalmeNoData. The 10 s timeout turns a store that
        // never loads into a failure instead of a hang.
        val data = runBlocking { withTimeout(10_000) { store.state.first { it is RalmeNoData } } } as RalmeNoData

        assertEquals(listOf("Pepperoni"), data.ralmeNo.map { (it as RalmeNoItem).name })
    }
}
