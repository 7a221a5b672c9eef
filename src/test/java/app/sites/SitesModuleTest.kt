/*
 * Checks that the ApplicationApiConfiguration provided by SitesModule can be redirected to
 * ApiStandInServer and then carries requests. The server is built with the configuration's own
 * key, and the configuration's state is replaced with the server's site config. A GET for feedback
 * subjects then returns three entries.
 */
package app.sites

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.network.model.AroraResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import result.SuccessResult

class SitesModuleTest {

    @Test
    fun theSiteConfigurationPointedAtTheStandInCarriesRequests() = runBlocking {
        val configuration = koinApplication { modules(SitesModule.module) }.koin.get<ApplicationApiConfiguration>()
        // The stand-in knows the site's key only; the app's own address state is pointed at it.
        val server = ApiStandInServer(configuration.apiKey).start()
        // The finally block stops the server even when the request or the assertion throws.
        try {
            configuration.state.value = server.siteConfig
            val subjects = ApiServiceImpl(configuration, HttpClientProvider())
                .get("api/json/feedbackssubjects", AroraResponse.serializer(JsonArray.serializer()), null)
            assertEquals(3, (((subjects as SuccessResult).data.toResult()) as SuccessResult).data.size)
        } finally {
            server.stop()
        }
    }
}
