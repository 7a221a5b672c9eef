package core.network.api

import kotlinx.serialization.KSerializer

interface ApiService {
    suspend fun <T : Any> post(
        endpoint: String,
        serializer: KSerializer<T>,
        body: Map<String, Any?>,
        queryParams: Map<String, Any?>
    ): Result<T>

    suspend fun <T : Any> get(
        endpoint: String,
        serializer: KSerializer<T>,
        queryParams: Map<String, Any?>
    ): Result<T>

    suspend fun <T : Any> put(
        endpoint: String,
        serializer: KSerializer<T>,
        queryParams: Map<String, Any?>,
        body: Map<String, Any?>
    ): Result<T>

    suspend fun <T : Any> patch(
        endpoint: String,
        serializer: KSerializer<T>,
        bodyVal: Map<String, Any?>,
        query: Map<String, Any?>,
        pathParams: Map<String, Any?>,
        body: Map<String, Any?>
    ): Result<T>
}
