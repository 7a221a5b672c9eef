package feature.user.points.domain.repository

import feature.wallet.model.PointsHistory
import feature.wallet.model.UserPoints
import result.ApiResult

/** The user's points balance and history, as the points stores load them. */
interface UserPointsRepository {
    /** Loads the current balance. */
    suspend fun addUserPoints(): ApiResult<UserPoints>

    /** Loads the accruals and write-offs, waiting until the server has them ready. */
    suspend fun getPointsHistory(): ApiResult<PointsHistory>
}
