package app.settings

import apistub.ApiStandInServer
import app.di.ServiceContainer
import core.configuration.ApplicationApiConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import result.SuccessResult

class LoadImageSizesInContextTest {
    private val server = ApiStandInServer().start()

    private val services = ServiceContainer(
        ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratiosOfTheFetchedSizesLandInTheImagesConfiguration() = runBlocking {
        server.imageSizes["productNormal"] = 300 to 200
        server.imageSizes["group"] = 100 to 400
        server.imageSizes["stories"] = 90 to 160

        val images = (LoadImageSizesInContext(services)() as SuccessResult).data
        assertEquals(1.5, images.productRatio, 0.0)
        assertEquals(0.25, images.groupRatio, 0.0)
        assertEquals(1.0, images.constructorModifierBigRatio, 0.0)
        assertEquals(90.0 / 160, images.storiesRatio, 0.0)
    }
}
