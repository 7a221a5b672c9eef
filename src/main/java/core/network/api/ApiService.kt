/*
 * Suspending HTTP-verb calls to a path. Each call decodes the result with the given KSerializer
 * and wraps it in ApiResult. Parameter values may be null, and headers are optional except on get,
 * which takes none. Files are sent as byte arrays keyed by field name.
 */
package core.network.api

import kotlinx.serialization.KSerializer
import result.ApiResult

interface ApiService {
    suspend fun <T : Any> post(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?,
        headers: Map<String, String>? = null,
        fileFields: Map<String, ByteArray>? = null
    ): ApiResult<T>

    suspend fun <T : Any> get(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?
    ): ApiResult<T>

    suspend fun <T : Any> put(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?,
        headers: Map<String, String>? = null
    ): ApiResult<T>

    /**
     * Only patch takes form fields, and each name in them maps to several values.
     */
    suspend fun <T : Any> patch(
        path: String,
        serializer: KSerializer<T>,
        params: Map<String, String?>?,
        formFields: Map<String, Iterable<String>>? = null,
        headers: Map<String, String>? = null,
        fileFields: Map<String, ByteArray>? = null
    ): ApiResult<T>
}
