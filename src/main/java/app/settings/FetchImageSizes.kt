/*
 * Requests the image-size settings endpoint and reduces the response to the five aspect ratios
 * held by ImagesConfiguration. Transport and API-envelope errors pass through unchanged.
 */
package app.settings

import app.configuration.dto.ImageSizesDto
import app.di.ServiceContainer
import configuration.ImagesConfiguration
import core.network.model.ApiResponse
import result.ApiResult
import result.SuccessResult
import result.flatMap

/**
 * Fetches image sizes from the API and maps them to [ImagesConfiguration].
 */
class FetchImageSizes(private val services: ServiceContainer) {

    /**
     * The first flatMap unwraps the API envelope via toResult. The second reads only the ratio of
     * each size entry and passes them by position, so reordering these arguments would silently
     * swap ratios.
     */
    suspend operator fun invoke(): ApiResult<ImagesConfiguration> = services.apiService
        .get(path = "api/json/imagessizes", serializer = ApiResponse.serializer(ImageSizesDto.serializer()), params = null)
        .flatMap {
            (it as ApiResponse<ImageSizesDto>).toResult()
        }
        .flatMap { dto ->
            SuccessResult(
                ImagesConfiguration(
                    dto.productNormal.ratio,
                    dto.group.ratio,
                    dto.constructorModifierBig.ratio,
                    dto.combineMobile.ratio,
                    dto.stories.ratio
                )
            )
        }
}
