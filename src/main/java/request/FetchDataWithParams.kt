package request

import core.network.api.ApiService
import kotlinx.serialization.KSerializer
import result.ApiResult
import java.net.URLEncoder

/**
 * Posts [params] as a form to [endpoint] and decodes the reply with [serializer]; [queryParams],
 * when given, go into the request's URL as its query string, and [fileFields] into the form as file parts.
 */
suspend fun <T : Any> ApiService.fetchDataWithParams(
    endpoint: String,
    serializer: KSerializer<T>,
    params: Map<String, String?>? = null,
    queryParams: Map<String, String?>? = null,
    fileFields: Map<String, ByteArray>? = null,
): ApiResult<T> {
    val query = queryParams.orEmpty()
        .filterValues { it != null }
        .entries
        .joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
    val path = if (query.isEmpty()) endpoint else "$endpoint?$query"
    return post(path, serializer, params, fileFields = fileFields)
}
