/*
 * Fetches the menu's available filters from the API and turns them into an AvailableFilters value.
 * The single invoke call sends a GET with no parameters through the repository's apiService, then
 * unwraps two result layers: the transport result and the decoded response envelope. An error from
 * either layer is returned as is, and stickers and ingredients are mapped only when both succeed.
 */
package app.menu

import app.search.dto.AvailableFiltersDto
import card.ComposeCard
import core.network.model.ApiResponse
import filter.AvailableFilters
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import tag.TagMapper

class AvailableFiltersLoader(
    private val repository: SearchRepositoryImpl,
) {
    suspend operator fun invoke(): ApiResult<AvailableFilters> {
        val serializer = ApiResponse.serializer(AvailableFiltersDto.serializer())
        val response = repository.apiService.get(
            path = "api/json/menu/availableFilters",
            serializer = serializer,
            params = null
        )

        // Unwraps the transport result first, then the response envelope.
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> {
                when (val fromResponse = response.data.toResult()) {
                    is ErrorResult -> fromResponse
                    is SuccessResult -> {
                        // A null stickers or ingredients list stays null in AvailableFilters
                        // rather than becoming an empty list.
                        SuccessResult(
                            AvailableFilters(
                                stickers = fromResponse.data.stickers?.let { ComposeCard.mapList(it) },
                                ingredients = fromResponse.data.ingredients?.map { mp -> TagMapper.map(mp) }
                            )
                        )
                    }
                }
            }
        }
    }
}
