package feature.related.data

import core.network.api.ApiService
import core.network.model.AroraResponse
import feature.related.RelatedDto
import feature.related.toRelatedMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

class FetchRelatedMenu(
    private val apiService: ApiService
) {
    /**
     * Runs the request on Dispatchers.IO. An ErrorResult is returned unchanged, and only a success
     * is mapped with toRelatedMenu.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        when (val result = apiService.get("api/json/menu/related", AroraResponse.serializer(RelatedDto.serializer()), null)) {
            is ErrorResult -> result
            is SuccessResult -> result.data.toResult { it.toRelatedMenu() }
        }
    }
}
