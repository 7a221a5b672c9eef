/*
 * Declares the cabinet calls: loading it, updating the profile from a request, changing the
 * password with its confirmation, and changing the main contact with a code.
 */
package feature.user.cabinet.domain.repository

import cabinet2.ChangeProfileRequest
import result.ApiResult

interface CabinetRepository {
    suspend fun getCabinet(): ApiResult<*>

    suspend fun updateCabinet(request: ChangeProfileRequest): ApiResult<*>

    suspend fun changePassword(password: String, confirmPassword: String): ApiResult<*>

    suspend fun changeMainContact(contact: String, code: String): ApiResult<*>
}
