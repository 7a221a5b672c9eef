package mvi.store.user.userRanks

import android.app.Application
import apistub.ApiStandInServer
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore
import testing.addTwoOrdersOf6500
import testing.idleUntil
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
        addTwoOrdersOf6500(server)
        val store = UserRankStoreImpl(repository, cabinet)

        store.reload()

        idleUntil { store.state.value is UserRankData || store.state.value is Error }
        val data = store.state.value as UserRankData
        assertEquals("Silver", data.userRank.title)
        assertEquals(6_500L, data.userOrdersSum)
        assertEquals(listOf("1", "2", "3"), data.ranks.map { (it as app.ranking.Rank).id })
    }
}
