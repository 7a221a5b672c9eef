/*
 * Searches the menu by tag and sticker ids and returns the matching items. invoke sends both id
 * lists as comma-separated query parameters to the find endpoint, then unwraps the transport
 * result and the response envelope, returning the first error it meets. On success it converts
 * each item DTO with CategoryCard.fromDto.
 */
package app.menu

import app.search.dto.SearchItemDto
import category.CategoryCard
import products.SearchItem
import core.network.model.ApiResponse
import kotlinx.serialization.builtins.ListSerializer
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class MenuSearchByIdsLoader(
    private val repository: SearchRepositoryImpl,
    private val tagIds: List<String>,
    private val stickerIds: List<String>,
) {
    suspend operator fun invoke(): ApiResult<List<SearchItem>> {
        val serializer = ApiResponse.serializer(ListSerializer(SearchItemDto.serializer()))
        // Each list is joined without spaces, so the ids a and b become "a,b"; an empty list is
        // still passed under its key as an empty string.
        val response = repository.apiService.get(
            path = "api/json/menu/find",
            serializer = serializer,
            params =
                mapOf(
                    Pair("tagsIds", tagIds.joinToString(",")),
                    Pair("stickersIds", stickerIds.joinToString(",")),
                ),
        )

        // Unwraps the transport result first, then the response envelope.
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> {
                when (val fromResponse = response.data.toResult()) {
                    is ErrorResult -> fromResponse
                    is SuccessResult -> {
                        SuccessResult(fromResponse.data.map { CategoryCard.fromDto(it) })
                    }
                }
            }
        }
    }
}
