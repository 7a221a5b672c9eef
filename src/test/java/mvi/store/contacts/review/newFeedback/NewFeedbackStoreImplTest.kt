package mvi.store.contacts.review.newFeedback

import apistub.ApiStandInServer
import app.feedback.data.FeedbacksRepositoryImpl
import app.feedback2.Items
import contacts.city.City
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.apiService
import testing.chosenRestaurantStore
import testing.idleUntil
import testing.restaurantSettings

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewFeedbackStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = FeedbacksRepositoryImpl(apiService(server))
    private val store = NewFeedbackStoreImpl(
        repository,
        chosenRestaurantStore(restaurantSettings().copy(yandexCaptchaClientKey = "site-key")),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun aFeedbackSentForALoadedCityIsPublished() {
        store.dispatch(LoadSubjectsIntent)
        idleUntil { store.state.value.cities.isNotEmpty() }
        val city = store.state.value.cities.single()
        assertEquals(City("c1", server.terminals.first().id, "Town"), city)

        store.dispatch(SendFeedback("Ann", "+70000000001", "ann@example.com", city.cityId, city.terminalId, "2", "Hot and fast", "5", "Thanks", "captcha"))
        idleUntil { !store.state.value.loading }

        val published = runBlocking { repository.getFeedbacks("10", "0") } as SuccessResult
        assertEquals(listOf("Delivery" to "Hot and fast"), published.data.items.map { (it as Items).subject to it.text })
    }
}
