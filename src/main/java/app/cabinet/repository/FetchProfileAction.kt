/*
 * Loads the current user's profile with a GET request and turns the decoded CabinetResponseDto
 * into a UserProfile. Transport failures are returned unchanged, and a server reply counts as
 * success only when isSuccess() holds and data is present.
 */
package app.cabinet.repository

import calvaTra.toModel
import cabinet2.CabinetResponseDto
import core.network.model.ServerResponse
import profile.UserProfile
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class FetchProfileAction(private val repository: CabinetRepositoryImpl) {

    suspend operator fun invoke(): ApiResult<UserProfile> {
        val requestSerializer = ServerResponse.serializer(CabinetResponseDto.serializer())
        return when (val apiResponse = repository.apiService.get("api/json/v2/profile", requestSerializer, null)) {
            is ErrorResult -> apiResponse
            is SuccessResult -> {
                val response = apiResponse.data
                if (response.isSuccess() && response.data != null) {
                    SuccessResult(response.data.toModel())
                } else {
                    // Either failed check ends here, so a reply marked successful but without data
                    // also becomes a SERVER error.
                    val error = response.error
                    ErrorResult(ErrorType.SERVER, error.message, error.code)
                }
            }
        }
    }

}
