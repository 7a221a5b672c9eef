/*
 * Issues the vue-settings request and returns the raw API result, leaving envelope unwrapping to
 * the caller.
 */
package app.settings

import app.configuration.dto.VueSettingsDto
import app.di.ServiceContainer
import core.network.model.ApiResponse

/**
 * Fetches VueSettings entity from the API.
 */
class FetchVueSettings(private val services: ServiceContainer) {

    /**
     * No query parameters are sent.
     */
    suspend operator fun invoke() =
        services.apiService.get(
            path = "api/json/vue-settings",
            serializer = ApiResponse.serializer(VueSettingsDto.serializer()),
            params = null
        )
}
