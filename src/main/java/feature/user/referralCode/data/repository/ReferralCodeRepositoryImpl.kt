package feature.user.referralCode.data.repository

import app.checkout.ReferralCodeDto
import core.network.api.ApiService
import feature.user.referralCode.domain.repository.ReferralCodeRepository
import promo.code.Code
import promo.code.ReferralCode
import response.ApiResponse
import result.ApiResult
import result.fold

/**
 * The signed-in client's referral code; transport and server errors pass through unchanged (the
 * store shows error code 32 as "no code yet").
 */
class ReferralCodeRepositoryImpl(
    private val apiService: ApiService
) : ReferralCodeRepository {

    // The path is not in the code: it is named after the referral code's package
    // (feature.user.referralCode), like the lowercase paths feedbackssubjects, imagessizes and
    // restaurantsettings. GET reads the code, POST makes the given text the client's code.
    private val path = "api/json/referralcode"

    override suspend fun getReferralCode(): ApiResult<ReferralCode> =
        apiService.get(path, ApiResponse.serializer(ReferralCodeDto.serializer()), null).toReferralCode()

    override suspend fun applyReferralCode(code: String): ApiResult<ReferralCode> =
        apiService.post(path, ApiResponse.serializer(ReferralCodeDto.serializer()), mapOf("code" to code)).toReferralCode()

    private fun ApiResult<ApiResponse<ReferralCodeDto>>.toReferralCode(): ApiResult<ReferralCode> =
        fold({ response ->
            response.toResult { ReferralCode(Code(it.code.created, it.code.text), it.ordersCount, it.ordersSum) }
        }, { it })
}
