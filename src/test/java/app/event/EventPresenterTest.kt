/*
 * Runs EventPresenter over an API service aimed at a freshly started ApiStandInServer and a
 * RestaurantDataSource bus. The first test publishes a restaurant and waits for the loaded
 * configuration to land in the state flow passed in. The second test drives loads through
 * FlowStateUpdater and shows that a failing reload leaves the earlier state untouched. Each
 * instance of the test class starts its own server, and tearDown stops it.
 */
package app.event

import apistub.ApiStandInServer
import app.di.ServiceContainer
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import configuration.Configuration2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventPresenterTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun restaurantChangeLoadsTheConfigurationIntoTheProviderState() = runBlocking {
        val services = ServiceContainer(
            apiService(server)
        )
        val bus = RestaurantDataSource()
        val state = MutableStateFlow<Any?>(null)
        val job = EventPresenter(services, bus, state).start()
        // The setting is put on the server before the restaurant is published, so the load that
        // follows reads it as true.
        server.vueSettings["menuEnableSearch"] = JsonPrimitive(true)
        // Nothing is loaded before a restaurant is chosen.
        assertNull(state.value)

        // The timeout turns a load that never arrives into a failure instead of a hung
        // runBlocking.
        val config = withTimeout(10_000) {
            // The collection starts on another dispatcher; a change published before it is not seen.
            bus.flow.subscriptionCount.first { it > 0 }
            bus.publish(RestaurantKey("1", "site.example"))
            state.filterNotNull().first()
        }
        // The presenter's collection runs until its job is cancelled, so the test ends it here.
        job.cancel()
        assertTrue((config as Configuration2).menu.enableMenuSearch)
    }

    @Test
    fun failedReloadKeepsTheLoadedConfiguration() = runBlocking {
        val services = ServiceContainer(
            apiService(server)
        )
        val bus = RestaurantDataSource()
        val presenter = EventPresenter(services, bus, MutableStateFlow(null))
        assertTrue(FlowStateUpdater(presenter).run())
        val loaded = presenter.state.value

        // Settings that no longer decode fail the build: the state stays as it was.
        server.vueSettings.remove("cabinetShowBDay")
        assertFalse(FlowStateUpdater(presenter).run())
        assertSame(loaded, presenter.state.value)
    }
}
