/*
 * Builds Koin from the sites, app and localization modules, starts a server bound to it and sets
 * an override for the ru cart title. The test then polls until the LocalizationProvider shows that
 * title. The other assertions check that keys without an override keep their base text and that
 * price formatting still works.
 */
package app.localization2

import app.di.appModule
import app.sites.SitesModule
import feature.application.localization.api.LocalizationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import testing.startStandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalizationProviderTest {
    private val koin = koinApplication { modules(SitesModule.module, appModule, localizationModule) }.koin
    /**
     * Created for each test instance and stopped in tearDown.
     */
    private val server = startStandInServer(koin)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theProviderAnswersTheBaseTextsWithTheApisOverrideApplied() {
        // Set before the provider is fetched, so its load can already see the override.
        server.languageOverrides["ru"] = mutableMapOf("cart" to mutableMapOf("headerTitle" to "Your order"))

        val provider = koin.get<LocalizationProvider>()
        // The override arrives asynchronously. The loop idles the main looper and sleeps for up to
        // ten seconds, and the assertions below report a failure if the deadline passes.
        val deadline = System.currentTimeMillis() + 10_000
        while (provider.translations.cart.headerTitle != "Your order" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("Your order", provider.translations.cart.headerTitle)
        assertEquals("Empty cart message", provider.translations.cart.emptyCartMessage)
        assertEquals("150 RUB", provider.translations.formatPriceSuffixed(150.0))
    }
}
