/*
 * Fetches a session string, wrapped in ApiResult, from a suspend call.
 */
package core.session.domain.repository

import result.ApiResult

interface SessionRepository {
    suspend fun getSession(): ApiResult<String>
}
