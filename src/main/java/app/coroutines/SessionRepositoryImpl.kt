/*
 * Supplies a session string, taking the value cached in shared preferences when present and
 * otherwise requesting a new one from the API. A successful fetch is cached and pushed into the
 * API configuration as the session token. Any error from the request or from the response's own
 * result is returned unchanged, and nothing is stored.
 */
package app.coroutines

import core.configuration.ApplicationApiConfiguration
import core.configuration.SessionToken
import core.network.api.ApiService
import core.session.domain.repository.SessionRepository
import core.sharedprefs.SharedPrefsRepository
import kotlinx.serialization.builtins.serializer
import core.network.model.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class SessionRepositoryImpl(
    private val configuration: ApplicationApiConfiguration,
    private val apiService: ApiService,
    private val sharedPrefs: SharedPrefsRepository
) : SessionRepository {

    // Returns the stored session, or requests a new one and stores it on success.
    override suspend fun getSession(): ApiResult<String> = sharedPrefs.getString("userSession")?.let {
        // A cached value returns at once, with no network call and no configuration update.
        SuccessResult<String>(it)
    } ?: when (val response = apiService.get<ApiResponse<String>>(
        "api/json/newssid",
        ApiResponse.serializer(String.serializer()),
        null
    )) {
        is ErrorResult -> response
        is SuccessResult -> when (val result = response.value.toResult()) {
            is ErrorResult -> result
            is SuccessResult -> {
                // Caching first means the next call takes the early branch. The configuration then
                // gets the same token.
                sharedPrefs.putString("userSession", result.value)
                configuration.update(SessionToken(result.value))
                result
            }
        }
    }

}
