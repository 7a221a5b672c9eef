package app.network

import core.network.api.ApiService
import kotlinx.serialization.KSerializer
import result.ApiResult

/**
 * Sends the parameters as a form post to the endpoint and decodes the reply with the serializer;
 * the repositories use it for requests that change state on the server (profile edits, marking
 * notifications read).
 */
suspend fun <T : Any> ApiService.fetchData(
    path: String,
    serializer: KSerializer<T>,
    params: Map<String, String?>? = null,
): ApiResult<T> = post(path, serializer, params)
