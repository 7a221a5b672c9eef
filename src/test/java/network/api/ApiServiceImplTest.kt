package network.api

import apistub.ApiStandInServer
import contacts.feedback.dto.FeedbacksSubjectDto
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import core.network.model.ApiResponse
import core.network.model.AroraResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.StandInModulesTest

/** The app's API service (as its Koin modules make it) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiServiceImplTest : StandInModulesTest() {
    /**
     * A getter, so each use asks Koin again instead of keeping one instance.
     */
    private val service get() = koin.get<ApiService>()

    @Test
    fun aGetAndAPostDecodeTheStandInsAnswers() = runBlocking {
        val subjects = service.get("api/json/feedbackssubjects", ApiResponse.serializer(ListSerializer(FeedbacksSubjectDto.serializer())), null)
        // Three subjects in this order are expected; data is non-null on success here.
        assertEquals(listOf("Food", "Delivery", "Service"), (subjects as SuccessResult).data.data!!.map { it.title })

        val sent = service.post("ajax/feedbacksendV2", ApiResponse.serializer(String.serializer()), mapOf("subject" to "1", "text" to "Hot and fast"), null)
        assertEquals("1", (sent as SuccessResult).data.data)
    }

    @Test
    fun serverErrorsComeBackAsErrorResults() = runBlocking {
        val missing = service.get("api/json/nothing", AroraResponse.serializer(String.serializer()), null)
        assertEquals(ErrorType.SERVER, (missing as ErrorResult).type)
        assertEquals(404, missing.code)

        // A server on another key refuses the app's key
        val other = ApiStandInServer("other-key").start()
        try {
            // The configuration's state is replaced while the service already exists, so the next
            // call is expected to go to the other server.
            koin.get<ApplicationApiConfiguration>().state.value = other.siteConfig
            val refused = service.get("api/json/feedbackssubjects", AroraResponse.serializer(String.serializer()), null)
            assertEquals(ErrorType.API_ACCESS, (refused as ErrorResult).type)
            assertEquals(401, refused.code)
        } finally {
            other.stop()
        }
    }
}
