package app.restaurant.data

import apistub.ApiStandInServer
import app.order.settings.OrderTypeSettings
import app.restaurant.model.DeliveryTarget
import app.restaurant.model.Department
import app.restaurant.model.District
import app.restaurant.model.Terminal
import core.configuration.ApplicationApiConfiguration
import core.sharedprefs.SharedPrefsRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.SuccessResult

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val configuration = ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig))
    private val repository = RestaurantRepositoryImpl(
        configuration, ApiServiceImpl(configuration, HttpClientProvider()), SharedPrefsRepositoryImpl(RuntimeEnvironment.getApplication())
    )

    @After
    fun stop() = server.stop()

    @Test
    fun loadsActiveRestaurantsWithTheirDistrictsAndTerminals() = runBlocking {
        val restaurants = (repository.loadRestaurant() as SuccessResult).data

        // r2 is inactive and left out
        assertEquals(setOf("r1"), restaurants.keys)
        val target = restaurants.getValue("r1").deliveryTargets.single() as DeliveryTarget
        assertEquals(listOf("a1", "a2"), target.districts.keys.toList())
        val department = (target.districts["a1"] as District).departments["d1"] as Department
        val terminal = department.terminals["t1"] as Terminal
        assertEquals(listOf(true, 12), listOf(terminal.canOrderSelfService, (terminal.inHallSetting as OrderTypeSettings).hallTablesNumber))
    }
}
