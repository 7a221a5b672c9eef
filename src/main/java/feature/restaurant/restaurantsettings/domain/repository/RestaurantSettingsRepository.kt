/*
 * A single suspend call answers the settings inside an ApiResult, so callers must handle its error
 * case.
 */
package feature.restaurant.restaurantsettings.domain.repository

import app.auth.RestaurantSettings
import result.ApiResult

/** Settings of the selected restaurant. */
interface RestaurantSettingsRepository {
    suspend fun getRestaurantSettings(): ApiResult<RestaurantSettings>
}
