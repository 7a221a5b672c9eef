package feature.user.points.domain.repository

import feature.wallet.model.UserPoints
import result.ApiResult

/** The user's points balance, as the points store loads it. */
interface UserPointsRepository {
    /** Loads the current balance. */
    suspend fun addUserPoints(): ApiResult<UserPoints>
}
