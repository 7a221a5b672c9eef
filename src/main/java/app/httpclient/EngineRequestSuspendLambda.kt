package app.httpclient

import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.Job
import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.InternalAPI

@OptIn(InternalAPI::class)
internal suspend fun HttpClientEngine.engineRequest(requestData: HttpRequestData): Any {
    // The engine's own job must still be running to accept a request
    val engineJob = this.coroutineContext[Job]
    // A missing job counts as inactive too, so the request is refused.
    if (engineJob?.isActive != true) {
        throw ClientStateException()
    }

    return execute(requestData)
}
