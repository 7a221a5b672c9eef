package network.api

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.network.model.AroraResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ErrorResult
import result.ErrorType

class ApiServiceImplTest {
    private val server = ApiStandInServer().start()

    private fun service(apiKey: String = server.apiKey) = ApiServiceImpl(
        ApplicationApiConfiguration(apiKey, MutableStateFlow(server.siteConfig)),
        HttpClientProvider(),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun serverErrorsComeBackAsErrorResults() = runBlocking {
        val missing = service().get("api/json/nothing", AroraResponse.serializer(String.serializer()), null)
        assertEquals(ErrorType.SERVER, (missing as ErrorResult).type)
        assertEquals(404, missing.code)

        val refused = service("wrong-key").get("api/json/feedbackssubjects", AroraResponse.serializer(String.serializer()), null)
        assertEquals(ErrorType.API_ACCESS, (refused as ErrorResult).type)
        assertEquals(401, refused.code)
    }
}
