package feature.restaurant.contacts.feedback.domain.repository

import app.feedback2.City
import app.feedback2.FeedbackList
import app.feedback2.FeedbacksSubject
import result.ApiResult

/**
 * Feedback of the restaurant: the cities and subjects a feedback form offers, sending one, and
 * the published feedbacks page by page.
 */
interface FeedbacksRepository {
    suspend fun getCities(): ApiResult<List<City>>

    suspend fun getFeedbackSubjects(): ApiResult<List<FeedbacksSubject>>

    suspend fun sendFeedback(
        name: String,
        phone: String,
        mail: String,
        cityId: String,
        terminalId: String,
        subject: String,
        text: String,
        rating: String,
        captchaTitle: String,
        token: String,
        restaurantId: String,
    ): ApiResult<String>

    suspend fun getFeedbacks(count: String, skip: String): ApiResult<FeedbackList>
}
