package feature.user.referralCode.domain.repository

import promo.code.ReferralCode
import result.ApiResult

/** The client's referral code: read it, or apply one. */
interface ReferralCodeRepository {
    suspend fun getReferralCode(): ApiResult<ReferralCode>

    suspend fun applyReferralCode(code: String): ApiResult<ReferralCode>
}
