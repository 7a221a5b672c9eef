package user.rank.data

import android.app.Application
import apistub.ApiStandInServer
import app.di.cabinetModule
import feature.user.rank.domain.repository.UserRanksRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ErrorResult
import result.SuccessResult
import testing.koinOnStandIn

/** The client's rank while the server is still computing it: the repository asks again, up to five times. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRanksRepositoryImplTest {
    private val server = ApiStandInServer().start()

    // The repository as the app's cabinet module builds it, on an API service that talks to the stand-in.
    private val repository = koinOnStandIn(server, cabinetModule).get<UserRanksRepository>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun asksAgainUntilTheRankIsLoaded() = runBlocking {
        server.orders += ApiStandInServer.Order("o1", 101, 1_000L, 1, "t1", 2, 1, mapOf("p1" to 1), 6_000.0, 40)
        server.rankLoadsPending = 3

        val rank = (repository.getUserRank() as SuccessResult).data
        assertEquals("Silver", rank.status.title)
        assertEquals(0, server.rankLoadsPending)
    }

    @Test
    fun givesUpAfterFiveMoreRequests() = runBlocking {
        server.rankLoadsPending = 100

        val result = repository.getUserRank() as ErrorResult
        assertEquals("User ranks load is false for 5 times", result.message)
        // The first request and five more
        assertEquals(94, server.rankLoadsPending)
    }
}
