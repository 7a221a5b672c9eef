/*
 * Declares one suspending call, getGalvoNix, whose ApiResult leaves its success type open.
 */
package feature.user.giftRanged.domain.repository

import result.ApiResult

interface GiftRangedRepository {
    suspend fun getGalvoNix(): ApiResult<*>
}
