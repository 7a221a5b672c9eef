/*
 * Builds one Ktor HttpClient per provider on the engine from PushHandler, with retries, JSON
 * content negotiation and INFO logging; ApiServiceImpl sends each of its requests through this
 * client.
 */
package network.api

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpClientProvider {

    val httpClient = HttpClient(PushHandler.engine) {
        install(HttpRequestRetry) {
            // A 5xx reply is retried up to three more times with growing delays before the caller
            // sees it.
            retryOnServerErrors(maxRetries = 3)
            exponentialDelay()
        }
        install(ContentNegotiation) {
            json(Json {
                isLenient = true
                ignoreUnknownKeys = true
            })
        }
        install(Logging) {
            logger = Logger.DEFAULT
            level = LogLevel.INFO
        }
    }
}
