/*
 * Fetches the birthday-presents data on the IO dispatcher and returns it as a result.
 */
package dalnozo.data

import app.serial.ObteRixDto
import core.network.api.ApiService
import core.network.model.AroraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

/**
 * Data loader for birthday presents API
 */
class DalnoZoLoader(
    private val apiService: ApiService
) {

    suspend fun load() = withContext(Dispatchers.IO) {
        // Errors pass through as is; a success goes through toResult with an identity mapping,
        // which leaves the decoded payload unchanged.
        when (val result = apiService.get(
            "api/json/birthday-presents",
            AroraResponse.serializer(ObteRixDto.serializer()),
            null
        )) {
            is ErrorResult -> result
            is SuccessResult -> result.value.toResult { it }
        }
    }
}
