/*
 * Exercises RestaurantStoreImpl with in-test Restaurants and Settings repositories,
 * DalleMexRepositoryImpl and NorviRexRepositoryImpl over an ApiService bound to the
 * ApiStandInServer, and a RestaurantDataSource whose flow is collected into published. Intents are
 * dispatched and the tests then poll with awaitState, which idles Robolectric's main looper, where
 * the store runs, and checks the state until a predicate holds. One test follows the whole path:
 * listing, selecting, loading terminals, delivery areas and settings, publishing the restaurant
 * key and showing the global message effect. The other shows a single restaurant picked and saved
 * even though a failed settings load ends in ErrorState.
 */
package mvi.store.restaurant.selectedRestaurant

import android.os.Looper
import apistub.ApiStandInServer
import app.auth.RestaurantSettings
import app.restaurant.model.GlobalMessage
import app.restaurant.model.Restaurant
import app.restaurant4.RestaurantDataSource
import app.restaurant4.RestaurantKey
import dallemex.data.DalleMexRepositoryImpl
import feature.restaurant.domain.repository.RestaurantRepository
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import norvirex.NorviRexRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.apiService
import testing.restaurantSettings

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantStoreImplTest {
    private val server = ApiStandInServer().start()
    private val api = apiService(server)

    // The restaurant list and the settings have no repository in the build yet: these answer in their place.
    private class Restaurants(val restaurants: List<Restaurant>, var savedId: String?) : RestaurantRepository {
        val saved = mutableListOf<String>()
        override suspend fun selectRestaurant(): ApiResult<GlobalMessage> = SuccessResult(GlobalMessage("Closed at 23:00", false))
        override fun getSelectedRestaurantId() = savedId
        override fun saveRestaurant(restaurant: Restaurant) { saved += restaurant.id }
        override fun setRestaurantId(restaurantId: String) { savedId = restaurantId }
        override suspend fun loadRestaurant(): ApiResult<Map<String, Restaurant>> = SuccessResult(restaurants.associateBy { it.id })
    }

    private class Settings(val answer: ApiResult<RestaurantSettings>) : RestaurantSettingsRepository {
        override suspend fun getRestaurantSettings() = answer
    }

    private val bus = RestaurantDataSource()
    private val published = mutableListOf<RestaurantKey>()
    /**
     * Dispatchers.Unconfined starts collecting at once on the calling thread, so keys published
     * during a test land in published; tearDown cancels this job.
     */
    private val listening = CoroutineScope(Dispatchers.Unconfined).launch { bus.flow.collect { published += it } }

    /**
     * Builds a fresh store on each call; every store shares the same api, bus and server.
     */
    private fun store(restaurants: Restaurants, settings: ApiResult<RestaurantSettings>) = RestaurantStoreImpl(
        restaurants, DalleMexRepositoryImpl(api), NorviRexRepositoryImpl(api), Settings(settings), bus,
    )

    @After
    fun tearDown() {
        listening.cancel()
        server.stop()
    }

    @Test
    fun selectingARestaurantLoadsItsTerminalsDeliveryAndSettings() {
        val restaurants = Restaurants(listOf(restaurant("r1"), restaurant("r2")), savedId = null)
        val store = store(restaurants, SuccessResult(settings))
        val effects = mutableListOf<RestaurantStore.Effect>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { store.effects.collect { effects += it } }

        store.dispatch(GetRestaurantsIntent())
        val listed = awaitState(store) { it is DataState } as DataState
        // Two restaurants and none saved: nothing is picked for the visitor.
        assertNull(listed.selectedRestaurant)

        store.dispatch(SelectRestaurantIntent("r1"))
        val selected = (awaitState(store) { it is DataState && it.selectedRestaurant != null } as DataState).selectedRestaurant!!
        assertEquals("r1", restaurants.savedId)
        assertEquals(listOf("t1", "t3"), selected.terminals.map { it.id })
        assertEquals(12, selected.terminals[0].inHallSetting.hallTablesNumber)
        assertEquals(listOf("Centre", "North"), selected.dalleMex.deliveryAreas!!.map { it.name })
        assertEquals(settings, store.state.value.selectedDetails)
        assertEquals(listOf(RestaurantKey("r1", "r1.example")), published)
        // The global message effect may arrive after the state settles, so it is awaited
        // separately before collection stops.
        awaitEffect(effects)
        collecting.cancel()
        assertEquals(listOf(ShowGlobalMessageEffect("Closed at 23:00")), effects)
    }

    @Test
    fun theOnlyRestaurantIsPickedAndASettingsFailureEndsInError() {
        // The saved id "gone" matches no listed restaurant, so the single restaurant r7 is picked
        // instead.
        val restaurants = Restaurants(listOf(restaurant("r7")), savedId = "gone")
        val store = store(restaurants, ErrorResult(ErrorType.SERVER, "no settings"))

        store.dispatch(GetRestaurantsIntent())

        assertEquals(ErrorState("no settings"), awaitState(store) { it is ErrorState })
        // The choice was saved before the details failed.
        assertEquals(listOf("r7"), restaurants.saved)
    }

    /**
     * Tries up to 500 times. Each round runs all queued main-looper work, checks the predicate and
     * sleeps 10 ms, so the wait lasts about five seconds plus that work before failing with the
     * last state in the message.
     */
    private fun awaitState(store: RestaurantStore, done: (RestaurantStore.State) -> Boolean): RestaurantStore.State {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(store.state.value)) return store.state.value
            Thread.sleep(10)
        }
        error("state stayed ${store.state.value}")
    }

    /**
     * Same loop as awaitState, but it returns silently once the rounds run out; the assertion that
     * follows then reports a missing effect.
     */
    private fun awaitEffect(effects: List<RestaurantStore.Effect>) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (effects.isNotEmpty()) return
            Thread.sleep(10)
        }
    }

    private fun restaurant(id: String) =
        Restaurant(true, id, "Restaurant $id", "Restaurant $id", "$id.example", "https://$id.example", emptyList<Any>(), arrayListOf(), true, 0)

    private val settings = restaurantSettings()
}
