package app.wallet.api

import core.network.api.ApiService
import feature.user.points.domain.repository.UserPointsRepository
import feature.wallet.model.PointsHistory
import feature.wallet.model.UserPoints
import result.ApiResult

/** Points repository on the API service; the calls live in [PointsCall] and [PointsHistoryPoller]. */
internal class WalletRepository(
    val apiService: ApiService,
) : UserPointsRepository {

    override suspend fun addUserPoints(): ApiResult<UserPoints> = PointsCall(this)()

    override suspend fun getPointsHistory(): ApiResult<PointsHistory> = PointsHistoryPoller(this).poll()
}
