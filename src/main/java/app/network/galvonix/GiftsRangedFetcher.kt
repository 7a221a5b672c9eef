package app.network.galvonix

import core.network.model.AroraResponse
import galvonix.dto.GalvoNixDto
import result.ErrorResult
import result.SuccessResult
import result.ApiResult

class GiftsRangedFetcher(private val api: GalvoNixRepositoryImpl) {

    /**
     * Service errors are returned unchanged; on success the decoded response is mapped to a
     * gifts-and-config pair.
     */
    suspend fun fetch(): ApiResult<Pair<GalvoNixDto, UserConfig>> =
        when (val result = api.service.get(
            endpoint = "api/json/gifts-ranged",
            deserializer = AroraResponse.serializer(GalvoNixDto.serializer()),
            null
        )) {
            is ErrorResult -> result
            is SuccessResult -> result.data.mapSuccess { (gifts, config) -> gifts to config }
        }

}
