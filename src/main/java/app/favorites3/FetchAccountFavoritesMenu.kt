/*
 * Fetches the account favorites menu through the repository's ApiService and turns each ProductDto
 * in it into a DetailProduct. A failed request's ErrorResult is returned unchanged.
 */
package app.favorites3

import dto.ProductDto
import feature.nomenclature.product.domain.model.DetailProduct
import kotlinx.serialization.builtins.ListSerializer
import nomenclature.constructor.toModel
import response.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

public class FetchAccountFavoritesMenu(public val repository: FavoritesRepositoryImpl) {

	@Suppress("UNCHECKED_CAST")
	public suspend operator fun invoke(): ApiResult<List<DetailProduct>> {
		// The unchecked cast at the end applies to both branches, and mapSuccess converts the list
		// in the success payload.
		return when (
			val result = this.repository.apiService.get(
				"api/json/menu/accountFavoritesMenu",
				ApiResponse.serializer(ListSerializer(ProductDto.Companion.serializer())),
				null,
			)
		) {
			is ErrorResult -> {
				result
			}

			is SuccessResult -> {
				(result.data as ApiResponse<List<ProductDto>>).mapSuccess { it.map { dto -> dto.toModel() } }
			}
		} as ApiResult<List<DetailProduct>>
	}
}
