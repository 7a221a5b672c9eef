/*
 * Checks FetchVueSettings against ApiStandInServer. The outer SuccessResult is the request, and
 * the response's toResult yields the parsed settings. Optional keys that are not set, such as
 * feedbackLink, come back null. Without the required cabinetShowBDay key, the fetch fails with
 * ErrorType.NETWORK.
 */
package app.settings

import apistub.ApiStandInServer
import app.di.ServiceContainer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import testing.apiService

class FetchVueSettingsTest {
    private val server = ApiStandInServer().start()

    private val services = ServiceContainer(
        apiService(server)
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun settingsAreFetchedAndUnwrapped() = runBlocking {
        server.vueSettings["menuEnableSearch"] = JsonPrimitive(true)
        server.vueSettings["personCountMax"] = JsonPrimitive(6)
        server.vueSettings["receiptSendTypes"] = buildJsonArray {
            add(buildJsonObject { put("Type", 2); put("SortWeight", 1) })
        }

        val settings = ((FetchVueSettings(services)() as SuccessResult).data.toResult() as SuccessResult).data
        assertEquals(true, settings.menuEnableSearch)
        assertEquals(6, settings.personCountMax)
        // The Type field of each receipt entry becomes that entry's type, so the one entry gives
        // 2.
        assertEquals(listOf(2), settings.receiptSendTypes.map { it.type })
        assertEquals(null, settings.feedbackLink)
    }

    @Test
    fun settingsWithoutARequiredKeyFailTheFetch() = runBlocking {
        server.vueSettings.remove("cabinetShowBDay")

        // A missing key fails the fetch as a network error, not as a separate parse error type.
        assertEquals(ErrorType.NETWORK, (FetchVueSettings(services)() as ErrorResult).type)
    }
}
