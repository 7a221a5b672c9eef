package network.api

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

/**
 * Holds the HTTP engine that the app's client runs on.
 */
object PushHandler {
    val engine: HttpClientEngine by lazy { OkHttp.create() }
}
