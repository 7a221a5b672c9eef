/*
 * Calls the logout endpoint through the repository's API service, passes along the thirdPartyError
 * flag, and reduces the decoded response to Unit.
 */
package user.auth

import core.network.model.AroraResponse
import kotlinx.serialization.serializer
import result.ApiResult
import result.SuccessResult
import result.flatMap

class LogoutAction(
    private val repository: AccountRepository,
    private val thirdPartyError: Boolean,
) {

    /**
     * The flag is sent as the text true or false.
     */
    suspend operator fun invoke(): ApiResult<Unit> =
        repository.apiService.get(
            "ajax/loguot",
            serializer<AroraResponse<String>>(),
            mapOf("thirdPartyError" to thirdPartyError.toString())
        ).flatMap { SuccessResult(Unit) }
}
