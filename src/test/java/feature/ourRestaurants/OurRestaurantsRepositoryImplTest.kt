package feature.ourRestaurants

import apistub.ApiStandInServer
import app.di.ourRestaurantsModule
import core.network.api.ApiService
import feature.restaurant.ourRestaurants.domain.repository.OurRestaurantsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OurRestaurantsRepositoryImplTest {
    private val server = ApiStandInServer().start()
    /**
     * startKoin sets the global context, so tearDown must call stopKoin before another test can
     * start one.
     */
    private val koin = startKoin {
        // A factory, so each lookup builds a new service on the same server.
        modules(
            module { factory<ApiService> { apiService(server) } },
            ourRestaurantsModule,
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theHallsComeAsTheRestaurantsWithTheirPhonesAndReservation() = runBlocking {
        // If the repository returns anything but SuccessResult, the cast fails the test.
        val result = koin.get<OurRestaurantsRepository>().getOurRestaurants() as SuccessResult
        assertEquals(
            listOf(
                Triple("Springfield", listOf("+70000000010"), true),
                Triple("Shelbyville", listOf("+70000000020", "+70000000021"), false),
            ),
            result.data.map { Triple(it.city, it.phones.toList(), it.reservationEnabled) },
        )
    }
}
