package network.api

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.network.model.AroraResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class ApiServiceImplTest {
    private val server = ApiStandInServer().start()

    private fun service(apiKey: String = server.apiKey) = ApiServiceImpl(
        ApplicationApiConfiguration(apiKey, MutableStateFlow(server.siteConfig)),
        HttpClientProvider(),
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun postedFeedbackIsDecodedAndListedByGet() = runBlocking {
        val api = service()
        val sent = api.post(
            "ajax/feedbacksendV2",
            AroraResponse.serializer(String.serializer()),
            mapOf("subject" to "2", "text" to "Warm and on time", "rating" to "5", "email" to null),
        )
        assertEquals(SuccessResult("1"), (sent as SuccessResult).data.toResult())

        val listed = api.get(
            "api/json/feedbackV2",
            AroraResponse.serializer(JsonObject.serializer()),
            mapOf("count" to "10", "skip" to null),
        )
        val page = ((listed as SuccessResult).data.toResult() as SuccessResult).data
        assertEquals(1, page["Count"]!!.jsonPrimitive.int)
        assertEquals("Delivery", page["Items"]!!.jsonArray[0].jsonObject["Subject"]!!.jsonPrimitive.content)
    }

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
