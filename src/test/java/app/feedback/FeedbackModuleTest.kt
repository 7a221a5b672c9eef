package app.feedback

import apistub.ApiStandInServer
import core.network.api.ApiService
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import result.SuccessResult
import testing.apiService

class FeedbackModuleTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun moduleGivesARepositoryOnTheApi() = runBlocking {
        val api = module {
            single<ApiService> {
                apiService(server)
            }
        }
        val repository = koinApplication { modules(api, feedbackModule) }.koin.get<FeedbacksRepository>()

        assertEquals(3, (repository.getFeedbackSubjects() as SuccessResult).data.size)
    }
}
