/*
 * Checks that the cabinet's address card is hidden at first and shows only after the site
 * configuration sets savedAddressHidden to false. It also checks that opening the card sends
 * NavigationHub.MapSelector. The test changes the server's vue settings, reloads the site
 * configuration through Koin, and waits on addressState before it triggers the navigation.
 */
package app.cabinet.address

import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.StandInModulesTest

/** The cabinet's address card shows once the configuration allows saved addresses, and opens the address selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserAddressComponentImplTest : StandInModulesTest() {
    /**
     * The screen collector is taken when the test object is built, before any component exists, so
     * no screen sent during the test is missed.
     */
    private val sent = app.sentScreens()


    @Test
    fun showsOnceTheConfigurationAllowsSavedAddressesAndOpensTheSelector() {
        val component = UserAddressComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        // With the configuration loaded by the base class, the card starts hidden.
        assertFalse(component.addressState.value.show)

        server.vueSettings["savedAddressHidden"] = JsonPrimitive(false)
        // Changing the server map alone does not reach the component. The configuration is
        // reloaded from the server so the component's state can pick up the new setting.
        loadSiteConfiguration(koin)
        idleUntil { component.addressState.value.show }

        component.onOpenAddressDetailsScreen()
        idleUntil { sent.isNotEmpty() }
        assertEquals(listOf<Any>(NavigationHub.MapSelector), sent)
    }
}
