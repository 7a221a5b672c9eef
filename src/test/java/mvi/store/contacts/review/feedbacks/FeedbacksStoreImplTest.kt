package mvi.store.contacts.review.feedbacks

import android.os.Looper
import apistub.ApiStandInServer
import app.feedback.data.FeedbacksRepositoryImpl
import app.feedback2.Items
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.apiService

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbacksStoreImplTest {
    private val server = ApiStandInServer().start()
    private val repository = FeedbacksRepositoryImpl(
        apiService(server)
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun getFeedbacksLoadsThePageFromItsOffset() {
        runBlocking {
            for ((subject, text) in listOf("2" to "Warm and on time", "1" to "Tasty")) {
                repository.sendFeedback("Ann", "+70000000000", "", "1", "2", subject, text, "5", "Dinner", "token", "3")
            }
        }
        val store = FeedbacksStoreImpl(repository)

        store.dispatch(GetFeedbacksIntent(1))

        var waits = 0
        while ((store.state.value as FeedbacksData).itemCount == 0 && waits++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val data = store.state.value as FeedbacksData
        // Both feedbacks are counted; the page starts after the first one.
        assertEquals(2, data.itemCount)
        assertEquals(listOf("Food"), (data.feedbacks as List<*>).map { (it as Items).subject })
    }
}
