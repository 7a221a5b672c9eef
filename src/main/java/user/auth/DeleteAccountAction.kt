/*
 * Sends an account deletion request with a fixed reason through the repository's API service, then
 * reduces the decoded response to Unit.
 */
package user.auth

import request.fetchDataWithParams
import core.network.model.AroraResponse
import kotlinx.serialization.serializer
import result.ApiResult
import result.SuccessResult
import result.flatMap

class DeleteAccountAction(
    private val repository: AccountRepository
) {

    suspend operator fun invoke(): ApiResult<Unit> {
        // The String payload is thrown away, so callers learn only success or failure from the
        // result.
        return repository.apiService.fetchDataWithParams(
            serializer = serializer<AroraResponse<String>>(),
            endpoint = "api/json/user/deleteAccount",
            params = mapOf("deleteReason" to "mobileApp delete account")
        ).flatMap { SuccessResult(Unit) }
    }
}
