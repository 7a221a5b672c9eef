package mvi.store.user.notifications

import android.app.Application
import apistub.ApiStandInServer
import app.notifications.network.NotificationsRepositoryImpl
import core.sharedprefs.SharedPrefsRepositoryImpl
import mvi.store.restaurant.selectedRestaurant.Loading
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import notifications.DirectNotification
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.apiService
import testing.cabinetStore
import testing.idleUntil
import testing.restaurantStore

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsStoreImplTest {
    /**
     * The server starts when the field is set and stops in tearDown; JUnit builds a new instance
     * for each test, so each test gets its own server.
     */
    private val server = ApiStandInServer().start()
    private val repository = NotificationsRepositoryImpl(
        apiService(server),
    )
    /**
     * Uses the Robolectric application as its context.
     */
    private val prefs = SharedPrefsRepositoryImpl(RuntimeEnvironment.getApplication())

    // Only the states of these stores are read.
    private val cabinet = cabinetStore()
    private val restaurant = restaurantStore(Loading.INSTANCE)

    @After
    fun tearDown() = server.stop()


    /**
     * Throws if the state is still anything other than NotificationsState, so callers wait for
     * that state first; the cast of the list itself is unchecked, which needs the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private fun loaded(store: NotificationsStore) =
        (store.state.value as NotificationsState).notifications as List<DirectNotification>

    @Test
    fun loadsNewestFirstAndMarkingReadClearsTheUnreadCount() {
        // The list is cleared so that only these two notifications exist. n2 has the later
        // creation time (2 000 against 1 000), so it must come first.
        server.notifications.clear()
        server.notifications += ApiStandInServer.Notification("n1", "Old", "first", 1_000L)
        server.notifications += ApiStandInServer.Notification("n2", "New", "second", 2_000L)
        val store = NotificationsStoreImpl(repository, prefs, cabinet, restaurant)

        idleUntil { store.state.value is NotificationsState }
        assertEquals(listOf("n2", "n1"), loaded(store).map { it.id })
        assertEquals(2, (store.state.value as NotificationsState).unreadNotificationsCount)

        store.dispatch(MarkViewed)
        idleUntil { (store.state.value as NotificationsState).unreadNotificationsCount == 0 }
        assertEquals(0, (store.state.value as NotificationsState).unreadNotificationsCount)
        // The newest one read is kept, so a reload counts a later notification only.
        assertEquals(2_000L, prefs.getLong("latest_notification_created"))
        // All three notifications now read as unviewed on the server. With n3 at 3 000 and 2 000
        // stored, the test expects a count of 1, only n3.
        server.notifications.forEach { it.viewed = false }
        server.notifications += ApiStandInServer.Notification("n3", "Newer", "third", 3_000L)
        store.dispatch(Refresh)
        // The wait is for the list to grow to three, so it cannot pass on the state left from
        // before the refresh.
        idleUntil { loaded(store).size == 3 }
        assertEquals(1, (store.state.value as NotificationsState).unreadNotificationsCount)
    }
}
