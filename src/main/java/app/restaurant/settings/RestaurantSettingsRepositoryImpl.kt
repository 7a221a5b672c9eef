package app.restaurant.settings

import app.auth.RestaurantSettings
import app.restaurant2.RestaurantSettingsDto
import core.network.api.ApiService
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import response.ApiResponse
import result.ApiResult
import result.SuccessResult
import result.fold

/** Loads the selected restaurant's settings; transport and server errors pass through unchanged. */
class RestaurantSettingsRepositoryImpl(
    private val apiService: ApiService
) : RestaurantSettingsRepository {
    override suspend fun getRestaurantSettings(): ApiResult<RestaurantSettings> {
        // The path is not in the code: it is named after the settings' package, like the
        // lowercase paths feedbackssubjects and imagessizes.
        val result = apiService.get(
            "api/json/restaurantsettings",
            ApiResponse.serializer(RestaurantSettingsDto.serializer()),
            null
        )
        return result.fold({ response ->
            response.toResult().fold({ SuccessResult(it.toRestaurantSettings()) }, { it })
        }, { it })
    }
}
