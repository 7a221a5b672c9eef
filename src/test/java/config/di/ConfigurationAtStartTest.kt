/*
 * Through MainApplicationStandInTest's koin and server, the test puts a search flag and a product
 * image size on the server before asking for the ConfigurationProvider. Its config is null until a
 * restaurant is chosen, and after chooseRestaurant the test polls until a Configuration2 appears.
 */
package config.di

import configuration.Configuration2
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainApplicationStandInTest
import testing.chooseRestaurant
import testing.idleUntil

/** The configuration the started app loads: its provider, made at Koin's start, takes the site's settings once a restaurant is chosen. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationAtStartTest : MainApplicationStandInTest() {
    @Test
    fun choosingARestaurantLoadsTheSiteSettingsAndImageSizes() {
        server.vueSettings["menuEnableSearch"] = JsonPrimitive(true)
        // Width 300 and height 200 give the product ratio 300 / 200 = 1.5 that is checked below.
        server.imageSizes["ProductNormal"] = 300 to 200
        val provider = koin.get<ConfigurationProvider>()
        // No configuration exists before a restaurant is chosen.
        assertNull(provider.config.value)

        chooseRestaurant(koin)
        idleUntil { provider.config.value is Configuration2 }

        val config = provider.config.value as Configuration2
        assertTrue(config.menu.enableMenuSearch)
        assertEquals(1.5, config.images.productRatio, 0.0)
    }
}
