package app.feedback

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import result.SuccessResult

class FeedbackModuleTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun moduleGivesARepositoryOnTheApi() = runBlocking {
        val api = module {
            single<ApiService> {
                ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
            }
        }
        val repository = koinApplication { modules(api, feedbackModule) }.koin.get<FeedbacksRepository>()

        assertEquals(3, (repository.getFeedbackSubjects() as SuccessResult).data.size)
    }
}
