package mvi.store.user.userRanks

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore
import user.rank.data.UserRanksRepositoryImpl

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRankStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = UserRanksRepositoryImpl(
        apiService(server),
    )

    // The cabinet store is not built here; the rank store only collects its auth state.
    private val cabinet = cabinetStore()

    @After
    fun tearDown() = server.stop()

    @Test
    fun reloadLoadsTheClientRankFromTheOrdersSum() {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 4_000.0, 40)
        server.orders += ApiStandInServer.Order("o2", 102, 2_000L, 1, "t1", 2, 2, mapOf("p3" to 2), 2_500.0, 40)
        val store = UserRankStoreImpl(repository, cabinet)

        store.reload()

        var waits = 0
        while (store.state.value !is UserRankData && store.state.value !is Error && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val data = store.state.value as UserRankData
        assertEquals("Silver", data.userRank.title)
        assertEquals(6_500L, data.userOrdersSum)
        assertEquals(listOf("1", "2", "3"), data.ranks.map { (it as app.ranking.Rank).id })
    }
}
