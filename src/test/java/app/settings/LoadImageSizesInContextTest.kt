/*
 * Checks that LoadImageSizesInContext turns each fetched width and height into a width-over-height
 * ratio. For example, 300/200 gives 1.5, 100/400 gives 0.25, and 90/160 gives the stories ratio.
 */
package app.settings

import apistub.ApiStandInServer
import app.di.ServiceContainer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.SuccessResult
import testing.apiService

class LoadImageSizesInContextTest {
    private val server = ApiStandInServer().start()

    private val services = ServiceContainer(
        apiService(server)
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratiosOfTheFetchedSizesLandInTheImagesConfiguration() = runBlocking {
        server.imageSizes["ProductNormal"] = 300 to 200
        server.imageSizes["Group"] = 100 to 400
        server.imageSizes["EventStories"] = 90 to 160

        val images = (LoadImageSizesInContext(services)() as SuccessResult).data
        assertEquals(1.5, images.productRatio, 0.0)
        assertEquals(0.25, images.groupRatio, 0.0)
        // This test sets no size for the constructor modifier, and its ratio comes out as 1.0.
        assertEquals(1.0, images.constructorModifierBigRatio, 0.0)
        assertEquals(90.0 / 160, images.storiesRatio, 0.0)
    }
}
