package app.wallet.api

import core.network.api.ApiService
import feature.user.points.domain.repository.CartPointsRepository
import feature.wallet.model.PartialPay
import feature.wallet.model.PartialPayRequest
import result.ApiResult

/** Cart points repository on the API service; the calls live in [PartialPayStateCall] and [PartialPayWithPointsCall]. */
internal class PartialPayRepository(
    val apiService: ApiService,
) : CartPointsRepository {

    override suspend fun getPartialPay(): ApiResult<PartialPay> = PartialPayStateCall(this)()

    override suspend fun sendPartialPay(usedPoints: Double): ApiResult<PartialPayRequest> =
        PartialPayWithPointsCall(this, usedPoints)()
}
