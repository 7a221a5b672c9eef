/*
 * Loads the items of one category by its id, returning them or an error as an ApiResult.
 */
package feature.nomenclature.categoryItems.domain.repository

import feature.nomenclature.categoryItems.domain.model.CategoryItem
import result.ApiResult

interface CategoryItemsRepository {
    suspend fun getCategoryItems(categoryId: String): ApiResult<List<CategoryItem>>
}
