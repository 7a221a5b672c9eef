package feature.gift.data

import address.selection.ModelMapper
import core.network.api.ApiService
import core.network.model.AroraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult
import serializer.settings.GroupDto

class FetchGifts(
    private val apiService: ApiService
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. An ErrorResult passes through as is, and a successful GroupDto
        // payload is mapped with ModelMapper::toGroups.
        when (val result = apiService.get("api/json/gifts-multiple", AroraResponse.serializer(GroupDto.serializer()), null)) {
            is ErrorResult -> result
            is SuccessResult -> result.data.toResult(ModelMapper::toGroups)
        }
    }
}
