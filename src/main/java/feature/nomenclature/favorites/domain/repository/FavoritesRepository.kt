/*
 * Loads favorites as an untyped list and adds or removes one product by id, each wrapped in an
 * ApiResult.
 */
package feature.nomenclature.favorites.domain.repository

import result.ApiResult

interface FavoritesRepository {
    suspend fun getFavorites(): ApiResult<List<Any?>>

    suspend fun addFavorite(productId: String): ApiResult<Boolean>

    suspend fun removeFavorite(productId: String): ApiResult<Boolean>
}
