package feature.restaurant.pickupterminals.domain.repository

import app.restaurant.RestaurantTerminal
import result.ApiResult

/** Terminals of the selected restaurant that take pickup orders. */
interface PickupTerminalsRepository {
    suspend fun getNorviRex(): ApiResult<List<RestaurantTerminal>>
}
