/*
 * Sends feedback through FeedbacksRepositoryImpl to a freshly started server and reads it back one
 * page at a time. It checks how subject ids map to titles and how a rejected send becomes an
 * ErrorResult.
 */
package app.feedback.data

import apistub.ApiStandInServer
import app.feedback2.FeedbacksSubject
import app.feedback2.Items
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.apiService

class FeedbacksRepositoryImplTest {
    private val server = ApiStandInServer().start()

    private val repository = FeedbacksRepositoryImpl(
        apiService(server)
    )

    @After
    fun tearDown() = server.stop()

    /**
     * Fixes every field except subject and text, so the tests vary only those two.
     */
    private suspend fun send(subject: String, text: String) = repository.sendFeedback(
        name = "Ann", phone = "+70000000000", mail = "", cityId = "1", terminalId = "2", subject = subject,
        text = text, rating = "5", captchaTitle = "Dinner", token = "token", restaurantId = "3",
    )

    @Test
    fun sentFeedbackIsListedWithItsSubjectAndCount() = runBlocking {
        assertEquals(SuccessResult("1"), send(subject = "2", text = "Warm and on time"))
        send(subject = "1", text = "Tasty")

        // count is the total of sent feedback, 2, while one item comes back per page; skipping one
        // returns the second sent, subject id 1, titled Food.
        val page = (repository.getFeedbacks(count = "1", skip = "1") as SuccessResult).data
        assertEquals(2, page.count)
        assertEquals(listOf("Food"), page.items.map { (it as Items).subject })
        val first = ((repository.getFeedbacks(count = "1", skip = "0") as SuccessResult).data.items[0] as Items)
        // The first feedback sent comes back with subject id 2 shown as Delivery, captchaTitle as
        // caption and the rating string 5 as the number 5.
        assertEquals(listOf("Delivery", "Ann", "Dinner", 5), listOf(first.subject, first.name, first.caption, first.rating))
        assertEquals(
            FeedbacksSubject(id = "2", title = "Delivery"),
            (repository.getFeedbackSubjects() as SuccessResult).data[1],
        )
    }

    @Test
    fun rejectedFeedbackComesBackAsServerError() = runBlocking {
        val rejected = send(subject = "9", text = "Hello") as ErrorResult
        assertEquals(ErrorType.SERVER, rejected.type)
        assertEquals("subject and text are required", rejected.message)
    }
}
