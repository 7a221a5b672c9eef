/*
 * Checks that BuildImagesConfig merges two fetches from ApiStandInServer, the image sizes and the
 * Vue settings, into a Configuration2. Each image ratio is width over height, so ProductNormal at
 * 300 by 200 gives 1.5. The settings supply the receipt send types, menu search and the feedback
 * link. A missing size falls back to a ratio of 1.0, while a missing required setting turns the
 * whole build into an ErrorResult.
 */
package app.settings

import apistub.ApiStandInServer
import app.di.ServiceContainer
import configuration.Configuration2
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import order.ReceiptSendType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import result.ErrorResult
import result.SuccessResult
import testing.apiService

class BuildImagesConfigTest {
    private val server = ApiStandInServer().start()

    private val services = ServiceContainer(
        apiService(server)
    )

    @After
    fun tearDown() = server.stop()

    @Test
    fun configurationIsBuiltFromTheVueSettingsAndTheImageSizes() = runBlocking {
        server.imageSizes["ProductNormal"] = 300 to 200
        server.vueSettings["receiptSendTypes"] = buildJsonArray {
            // Codes 1, 3 and 7, all with the same sort weight, become EMAIL, PRINT and DEFAULT in
            // that order.
            listOf(1, 3, 7).forEach { code -> add(buildJsonObject { put("Type", code); put("SortWeight", 1) }) }
        }
        server.vueSettings["menuEnableSearch"] = JsonPrimitive(true)
        server.vueSettings["feedbackLinkEnabled"] = JsonPrimitive(true)
        server.vueSettings["feedbackLink"] = JsonPrimitive("https://feedback.example")

        // BuildImagesConfig takes the runBlocking scope and the services, and it is then invoked
        // as a function.
        val config: Configuration2 = (BuildImagesConfig(this, services)() as SuccessResult).data
        assertEquals(1.5, config.images.productRatio, 0.0)
        assertEquals(listOf(ReceiptSendType.EMAIL, ReceiptSendType.PRINT, ReceiptSendType.DEFAULT), config.order.form.receiptSendTypes)
        assertTrue(config.menu.enableMenuSearch)
        assertEquals("https://feedback.example", config.feedback.externalFeedbackLink)
    }

    @Test
    fun failedImageSizesGiveDefaultRatiosAndFailedSettingsFailTheBuild() = runBlocking {
        server.imageSizes.remove("ProductNormal")
        server.vueSettings["feedbackLink"] = JsonPrimitive("https://feedback.example")

        val config = (BuildImagesConfig(this, services)() as SuccessResult).data
        assertEquals(1.0, config.images.productRatio, 0.0)
        // This test sets no feedbackLinkEnabled, and the link comes back null even though
        // feedbackLink is set.
        assertEquals(null, config.feedback.externalFeedbackLink)

        // Removing the required cabinetShowBDay key makes the settings fetch fail, and the same
        // build then fails as a whole.
        server.vueSettings.remove("cabinetShowBDay")
        assertTrue(BuildImagesConfig(this, services)() is ErrorResult)
    }
}
