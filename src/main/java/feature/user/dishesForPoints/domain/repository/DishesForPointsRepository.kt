package feature.user.dishesForPoints.domain.repository

import app.dishes.BraviLin
import result.ApiResult

/** The dishes the client can take for points. */
interface DishesForPointsRepository {
    suspend fun getBraviLin(): ApiResult<List<BraviLin>>
}
