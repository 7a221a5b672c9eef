/*
 * Tests VacancyStoreImpl over VacancyRepositoryImpl and a restaurant store whose selected
 * restaurant is r1 with the captcha key "site-key". A collector on Dispatchers.Unconfined, started
 * when the test instance is built and cancelled in tearDown, records every effect. The tests cover
 * the vacancy list with its captcha configuration, answers to a known and an unknown vacancy, and
 * an attachment's bytes reaching the server.
 */
package mvi.store.contacts.vacancies

import apistub.ApiStandInServer
import app.delivery.DalleMexConfiguration
import app.restaurant.model.Restaurant
import app.vacancy2.VacancyRepositoryImpl
import feature.restaurant.selected.SelectedRestaurant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.idleUntil
import testing.restaurantSettings
import testing.restaurantStore

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VacancyStoreImplTest {
    private val server = ApiStandInServer().start()
    private val api = apiService(server)

    // The restaurant the visitor picked, with its captcha key.
    private val restaurants = restaurantStore(DataState(false, emptyMap(), selected(), false))

    private val store = VacancyStoreImpl(VacancyRepositoryImpl(api), restaurants)
    private val effects = mutableListOf<VacancyStore.Effect>()
    /**
     * Started during construction, before any dispatch; Unconfined runs collect in the current
     * thread up to its first suspension, so it is subscribed at once.
     */
    private val listening = CoroutineScope(Dispatchers.Unconfined).launch { store.effects.collect { effects += it } }

    @After
    fun tearDown() {
        listening.cancel()
        server.stop()
    }

    @Test
    fun loadingListsTheVacanciesWithTheRestaurantsCaptcha() {
        // The vacancies load on this intent, not when the store is built.
        store.dispatch(LoadVacanciesIntent)

        idleUntil { store.state.value is Data }
        val data = store.state.value as Data
        assertEquals(listOf("v1" to "Cook", "v2" to "Courier"), data.vacancies.map { it.id to it.title })
        // The captcha base URL is the selected restaurant's site URL from selected().
        assertEquals("https://r1.example", data.captchaConfig.baseUrl)
        // The captcha HTML carries the restaurant's key in single quotes.
        assertTrue(data.captchaConfig.html.contains("'site-key'"))
    }

    @Test
    fun anAnswerToAVacancyIsStoredAndOneToAnUnknownVacancyFails() {
        // The answer is for vacancy v2; below, the same answer is sent again for v9 through copy.
        val answer = SendVacancyAnswer("Ann", "+70000000001", null, "Central", "v2", null, "Drives well", "captcha", "r1", null)
        store.dispatch(answer)
        // Waiting for the first effect before the second dispatch keeps the two effects in
        // dispatch order for the list comparison.
        idleUntil { effects.size == 1 }
        store.dispatch(answer.copy(vacancyId = "v9"))
        idleUntil { effects.size == 2 }

        assertEquals(listOf(VacancySentEvent, VacancyErrorEvent), effects)
        // Only v2's answer is stored; the v9 answer fails and leaves nothing on the server.
        assertEquals(listOf("v2" to "Drives well"), server.vacancyAnswers.map { it["vacancy_id"] to it["about"] })
    }

    @Test
    fun anAnswersAttachmentReachesTheServer() {
        // The attachment is the bytes of "my cv", which the server records as text under
        // "attachments".
        store.dispatch(SendVacancyAnswer("Ann", "+70000000001", null, "Central", "v2", null, "Drives well", "captcha", "r1", "my cv".encodeToByteArray()))
        idleUntil { effects.size == 1 }

        assertEquals(listOf(VacancySentEvent), effects)
        assertEquals("my cv", server.vacancyAnswers.single()["attachments"])
    }

    /**
     * Builds the selected restaurant r1 from restaurantSettings() with only the captcha key
     * changed; it is a function, so the property initializer above can call it.
     */
    private fun selected() = SelectedRestaurant(
        Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0),
        emptyList(),
        DalleMexConfiguration(false, true, false, null),
        restaurantSettings().copy(yandexCaptchaClientKey = "site-key"),
    )
}
