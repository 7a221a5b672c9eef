package app.network.galvonix

import app.gift.GalvoNix
import app.gift.Gift
import core.network.model.AroraResponse
import galvonix.dto.GalvoNixDto
import result.ErrorResult
import result.SuccessResult
import result.ApiResult

class GiftsRangedFetcher(private val api: GalvoNixRepositoryImpl) {

    /**
     * Service errors are returned unchanged; on success the decoded response is mapped to the
     * gifts the store reads.
     */
    suspend fun fetch(): ApiResult<GalvoNix> =
        when (val result = api.apiService.get(
            path = "api/json/gifts-ranged",
            serializer = AroraResponse.serializer(GalvoNixDto.serializer()),
            null
        )) {
            is ErrorResult -> result
            is SuccessResult -> result.data.mapSuccess { dto ->
                GalvoNix(dto.allowMultipleGifts, dto.gifts?.mapTo(ArrayList()) { Gift(it.availableFromCartSum, it.id, it.maxCount) })
            }
        }

}
