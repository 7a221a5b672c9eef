package feature.gift.data

import core.network.api.ApiService
import core.network.model.AroraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult
import giftdto.GiftMultipleDto
import gifts.GiftMultipleAnswer
import gifts.GiftMultipleItem

class FetchGifts(
    private val apiService: ApiService
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. An ErrorResult passes through as is, and a successful payload
        // is mapped to the answer the gifts store reads.
        when (val result = apiService.get("api/json/gifts-multiple", AroraResponse.serializer(GiftMultipleDto.serializer()), null)) {
            is ErrorResult -> result
            is SuccessResult -> result.data.toResult { dto ->
                GiftMultipleAnswer(dto.gifts.mapTo(ArrayList()) { GiftMultipleItem(it.id, it.count) }, dto.enabled)
            }
        }
    }
}
