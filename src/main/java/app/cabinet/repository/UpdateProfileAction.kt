/*
 * Sends the edited profile fields as string parameters to the same profile path that
 * FetchProfileAction reads, and maps the returned CabinetResponseDto into the updated UserProfile.
 * The success and error rules match FetchProfileAction: transport failures pass through, and a
 * reply needs both isSuccess() and data to succeed.
 */
package app.cabinet.repository

import calvaTra.toModel
import module.common.domain.model.cabinet.Gender
import app.network.fetchData
import cabinet2.CabinetResponseDto
import cabinet2.ChangeProfileRequest
import core.network.model.ServerResponse
import profile.UserProfile
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class UpdateProfileAction(private val profile: ChangeProfileRequest, private val repository: CabinetRepositoryImpl) {

    suspend operator fun invoke(): ApiResult<UserProfile> {
        val requestSerializer = ServerResponse.serializer(CabinetResponseDto.serializer())
        // A linkedMapOf keeps the parameters in insertion order.
        val params = linkedMapOf(
                "name" to profile.name,
                "surname" to profile.surname,
                "email" to profile.email,
                "male" to "${profile.gender == Gender.GenderMale}",
                "male_is_null" to "false",
                "recive_email" to profile.receiveEmail.toString(),
                "recive_sms" to profile.receiveSms.toString(),
                "bday" to profile.bday
        )
        return when (val apiResponse = repository.apiService.fetchData("api/json/v2/profile", requestSerializer, params)) {
            is ErrorResult -> apiResponse
            is SuccessResult -> {
                val response = apiResponse.data
                if (response.isSuccess() && response.data != null) {
                    SuccessResult(response.data.toModel())
                } else {
                    val error = response.error
                    ErrorResult(ErrorType.SERVER, error.message, error.code)
                }
            }
        }
    }

}
