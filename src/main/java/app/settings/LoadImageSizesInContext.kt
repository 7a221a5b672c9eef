/*
 * Runs FetchImageSizes on the IO dispatcher and returns its result unchanged.
 */
package app.settings

import app.di.ServiceContainer
import configuration.ImagesConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ApiResult

/**
 * Use-case: load image sizes in [Dispatchers.IO] context.
 */
class LoadImageSizesInContext(private val services: ServiceContainer) {

    /**
     * withContext suspends the caller until the fetch finishes on IO.
     */
    suspend operator fun invoke(): ApiResult<ImagesConfiguration> = withContext(Dispatchers.IO) {
        FetchImageSizes(services)()
    }
}
