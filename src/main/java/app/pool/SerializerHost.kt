package app.pool

import core.network.api.ApiService
import kotlinx.serialization.KSerializer
import result.ApiResult

/** Runs one request of the order calls: posts to the endpoint and decodes the reply with the serializer. */
object SerializerHost {
    suspend fun <T : Any> executeRequest(
        service: ApiService,
        endpoint: String,
        serializer: KSerializer<T>,
    ): ApiResult<T> = service.post(endpoint, serializer, null)
}
