package app.favorites3

import dto.ProductDto
import mapper.CatalogItemModel
import response.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

public class FetchAccountFavoritesMenu(public val repository: FavoritesRepositoryImpl) {

	/**
	 * The branch result is untyped, so it is cast back to the declared result type.
	 */
	@Suppress("UNCHECKED_CAST")
	public suspend operator fun invoke(): ApiResult<List<CatalogItemModel>> {
		return when (
			val result = this.repository.apiService.get(
				"api/json/menu/accountFavoritesMenu",
				ApiResponse.Companion.serializer(ee.d(ProductDto.Companion.serializer(), 0)),
				null,
			)
		) {
			is ErrorResult -> {
				// Errors pass through unchanged.
				result
			}

			is SuccessResult -> {
				(result.data as ApiResponse<*>).mapSuccess(ConfigLambda(0))
			}
		} as ApiResult<List<CatalogItemModel>>
	}
}
