/*
 * Loads the menu categories as a list wrapped in an ApiResult.
 */
package feature.nomenclature.categories.domain.repository

import menu2.MenuCategory
import result.ApiResult

interface CategoriesRepository {
    suspend fun getCategories(): ApiResult<List<MenuCategory>>
}
