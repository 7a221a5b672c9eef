/*
 * Implements the favorites repository on top of ApiService. Reading runs FetchAccountFavoritesMenu
 * inside withContext. Adding goes through put and removing through post, both to the same
 * favorites path with the id sent as ProductID. Both writes pass a transport ErrorResult through
 * unchanged and turn a successful response with an error code above zero into a server
 * ErrorResult; otherwise they report true.
 */
package app.favorites3

import core.network.api.ApiService
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.withContext
import feature.nomenclature.product.domain.model.DetailProduct
import kotlinx.serialization.builtins.serializer
import response.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

public class FavoritesRepositoryImpl(public val apiService: ApiService) : FavoritesRepository {

	public override suspend fun getFavorites(): ApiResult<List<DetailProduct>> {
		return withContext(Md.e_2.c) {
			// A new FetchAccountFavoritesMenu is built on each call, and it reaches apiService
			// through this repository.
			FetchAccountFavoritesMenu(this@FavoritesRepositoryImpl)()
		}
	}

	public override suspend fun addFavorite(productId: String): ApiResult<Boolean> {
		return when (
			val result = this.apiService.put(
				"api/json/favorites",
				ApiResponse.serializer(Boolean.serializer()),
				null,
				mapOf("ProductID" to productId),
			)
		) {
			is ErrorResult -> {
				result
			}

			is SuccessResult -> {
				// An error code of zero or below counts as success: code 1 gives an ErrorResult,
				// code 0 gives true. The Boolean payload itself is never read.
				if ((result.data as ApiResponse<*>).error.code > 0) {
					ErrorResult(
						type = ErrorType.SERVER,
						message = "not added to favorites",
						null,
						null,
					)
				} else {
					SuccessResult<Boolean>(data = true)
				}
			}
		}
	}

	public override suspend fun removeFavorite(productId: String): ApiResult<Boolean> {
		return when (
			// ApiService has no request method: the removal goes as a post.
			val result = this.apiService.post(
				"api/json/favorites",
				ApiResponse.serializer(Boolean.serializer()),
				params = mapOf("ProductID" to productId),
			)
		) {
			is ErrorResult -> {
				result
			}

			is SuccessResult -> {
				if ((result.data as ApiResponse<*>).error.code > 0) {
					ErrorResult(
						type = ErrorType.SERVER,
						message = "not added to favorites",
						null,
						null,
					)
				} else {
					SuccessResult<Boolean>(data = true)
				}
			}
		}
	}
}
