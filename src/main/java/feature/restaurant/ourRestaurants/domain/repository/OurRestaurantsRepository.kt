package feature.restaurant.ourRestaurants.domain.repository

import app.restaurant5.OurRestaurant
import result.ApiResult

/** Loads the app's own restaurants (their halls) from the server. */
interface OurRestaurantsRepository {
    suspend fun getOurRestaurants(): ApiResult<List<OurRestaurant>>
}
