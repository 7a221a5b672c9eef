/*
 * Searches the menu by free text on the same find endpoint used for id searches, sending only a
 * text parameter. invoke unwraps the transport result, then the response envelope, and returns
 * whichever error appears first. On success it maps every item DTO through CategoryCard.fromDto
 * into the SearchItem list.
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

class MenuSearchByTextLoader(
    private val repository: SearchRepositoryImpl,
    private val text: String,
) {
    suspend operator fun invoke(): ApiResult<List<SearchItem>> {
        val serializer = ApiResponse.serializer(ListSerializer(SearchItemDto.serializer()))
        // The text is passed exactly as given, with no trimming or length check in this class.
        val response = repository.apiService.get(
            path = "api/json/menu/find",
            serializer = serializer,
            params =
                mapOf(
                    Pair("text", text),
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
