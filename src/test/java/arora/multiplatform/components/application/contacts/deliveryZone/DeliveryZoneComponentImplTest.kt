/*
 * Checks the delivery zones model for a restaurant without delivery areas. The test empties the
 * server's areas and builds the component with a restaurant chosen through the test Koin. After
 * the state turns into DeliveryZoneData, it expects no zones. It still expects the pickup and
 * in-hall methods, in that order, as localized titles.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.localization.api.LocalizationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandInApp
import testing.chooseRestaurant
import testing.idleUntil
import testing.restaurantModules

/** The delivery zones' model for a restaurant that does not deliver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryZoneComponentImplTest {
    private val app = StandInApp(restaurantModules())
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    @Test
    fun withoutDeliveryAreasThereAreNoZonesAndNoDeliveryMethod() {
        // With no areas on the server, the zone list is expected to be empty.
        server.deliveryAreas.clear()
        // The restaurant argument comes from chooseRestaurant, run against this test's Koin.
        val component = DeliveryZoneComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), chooseRestaurant(koin))
        idleUntil { component.modelState.value is DeliveryZoneData }

        // The method titles are compared against the localized strings, so the check does not
        // depend on the language.
        val strings = koin.get<LocalizationProvider>().translations.deliveryZone
        val data = component.modelState.value as DeliveryZoneData
        assertEquals(emptyList<DeliveryZoneItem>(), data.zones)
        // The stand-in's terminals still take pickup and have tables.
        assertEquals(listOf(strings.pickupMethodTitle, strings.inHallMethodTitle), data.orderPickupMethods.map { it.title })
    }
}
