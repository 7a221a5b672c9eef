package feature.user.points.domain.repository

import feature.wallet.model.PartialPay
import feature.wallet.model.PartialPayRequest
import result.ApiResult

/** Paying part of the cart with points: the cart's points state and spending an amount. */
interface CartPointsRepository {
    /** Loads how many points the cart may take and the balance. */
    suspend fun getPartialPay(): ApiResult<PartialPay>

    /** Spends [usedPoints] on the cart. */
    suspend fun sendPartialPay(usedPoints: Double): ApiResult<PartialPayRequest>
}
