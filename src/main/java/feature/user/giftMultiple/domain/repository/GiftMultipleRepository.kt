package feature.user.giftMultiple.domain.repository

import result.ApiResult

/** The gifts the cart offers to choose from (the answer is a gifts.GiftMultipleAnswer). */
interface GiftMultipleRepository {
    suspend fun getGiftMultiple(): ApiResult<*>
}
