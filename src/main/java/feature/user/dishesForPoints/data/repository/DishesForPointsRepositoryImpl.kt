package feature.user.dishesForPoints.data.repository

import app.dishes.BraviLin
import app.serialization.BraviLinDto
import core.network.api.ApiService
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import kotlinx.serialization.builtins.ListSerializer
import media.toMediaAction
import response.ApiResponse
import result.ApiResult
import result.fold

/** The dishes for points; transport and server errors pass through unchanged. */
class DishesForPointsRepositoryImpl(
    private val apiService: ApiService
) : DishesForPointsRepository {
    override suspend fun getBraviLin(): ApiResult<List<BraviLin>> {
        // The path is not in the code: it is named after the dishes' package
        // (feature.user.dishesForPoints), like the lowercase paths feedbackssubjects, imagessizes
        // and restaurantsettings.
        val result = apiService.get(
            "api/json/dishesforpoints",
            ApiResponse.serializer(ListSerializer(BraviLinDto.serializer())),
            null
        )
        return result.fold({ response ->
            response.toResult { dishes ->
                dishes.map {
                    BraviLin(it.id, it.name, it.thumbnailImage?.toMediaAction(), it.normalImage?.toMediaAction(), it.description, it.priceInPoints)
                }
            }
        }, { it })
    }
}
