package arora.multiplatform.components.application.cabinet.components.notifications

import apistub.ApiStandInServer
import app.di.appModule
import app.di.notificationsModule
import app.localization2.localizationModule
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.restaurant.selectedRestaurant.Loading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.cabinetStore
import testing.idleUntil
import testing.restaurantStore
import testing.StandInApp

/** The component shows the store's notifications as its data model, the unread count as the badge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultNotificationsComponentTest {
    // Only the states of the cabinet and restaurant stores are read: a guest with no restaurant yet.
    private val others = module {
        single<CabinetStore> {
            cabinetStore()
        }
        single<RestaurantStore> {
            restaurantStore(Loading.INSTANCE)
        }
    }
    /**
     * Built from `others`, so `others` must stay declared above it: property initializers run top
     * to bottom, and a module declared later would still be null here.
     */
    private val app = StandInApp(listOf(SitesModule.module, appModule, localizationModule, notificationsModule, others))
    private val koin = app.koin
    /**
     * This is the server of this test's own app, so filling it affects only this test instance.
     */
    private val server = app.server

    /**
     * Each test instance starts its own StandInApp, so it is stopped after every test.
     */
    @After
    fun tearDown() = app.stop()

    @Test
    fun showsTheLoadedNotificationsWithTheUnreadCountAsBadge() {
        server.notifications.clear()
        server.notifications += ApiStandInServer.Notification("n1", "Old", "first", 1_000L)
        server.notifications += ApiStandInServer.Notification("n2", "New", "second", 2_000L)
        // With n1 marked viewed, only n2 is unread, which is why the badge is expected to be 1.
        server.notifications.first().viewed = true

        val component = DefaultNotificationsComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // The load runs asynchronously, so the test polls until the state turns into data.
        idleUntil { component.getState().value is NotificationsData }

        val data = component.getState().value as NotificationsData
        // n2 has the later timestamp (2_000 against 1_000), so the newest notification is expected
        // first.
        assertEquals(listOf("n2", "n1"), data.notifications.map { it.id })
        assertEquals(0, data.activeTab)
        assertEquals(1, data.badgeCount)
    }
}
