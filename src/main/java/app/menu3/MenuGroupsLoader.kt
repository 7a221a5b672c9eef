/*
 * Requests the menu groups from the API, unwraps the server envelope and returns the groups not
 * flagged as common, converted to domain MenuCategory objects.
 */
package app.menu3

import core.network.api.ApiService
import core.network.model.ServerResponse
import kotlinx.serialization.builtins.ListSerializer
import menu.category.MenuCategoryDto
import menu2.MenuCategory
import result.SuccessResult
import result.ApiResult
import result.flatMap

/**
 * Загрузчик категорий меню. Применяет фильтрацию и маппинг.
 */
class MenuGroupsLoader(
    val repository: ApiService
) {
    suspend fun load(): ApiResult<List<MenuCategory>> {
        // Decodes the body as a ServerResponse envelope around a list of category DTOs.
        val serializer = ServerResponse.serializer(ListSerializer(MenuCategoryDto.serializer()))
        val response = repository.get(
            path = "api/json/menu/groups",
            serializer = serializer,
            null
        )

        // Filtering runs on the list that toResult takes from the envelope; for example, three
        // DTOs with one flagged isCommonGroup yield two categories.
        return response.flatMap { serverResponse ->
            serverResponse.toResult().flatMap { dtos ->
                val categories = dtos
                    .filter { !it.isCommonGroup }
                    .map { it.toDomain() }

                SuccessResult(categories)
            }
        }
    }


}
