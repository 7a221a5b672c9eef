/*
 * Chooses a restaurant through Koin, builds the scope owner, and waits until its state holds the
 * selected restaurant. It then binds a MapKitDelegate whose MapView is created on the Robolectric
 * application. The test checks which district polygons the delegate's polygonManager holds and how
 * many outer points the drawn one has. It also checks that the camera target falls inside a
 * latitude and longitude box. bindMap is called only after the state carries the restaurant.
 */
package app.cabinet.continuations

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import testing.idleUntil
import testing.chooseRestaurant
import testing.restaurantModules
import testing.StandInModulesTest

/** The delivery zones map draws the chosen restaurant's districts that have a polygon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantScopeOwnerTest : StandInModulesTest(restaurantModules()) {
    @Test
    fun bindingTheMapDrawsTheZonesOfTheChosenRestaurant() {
        // The North area has no polygon: it is left off the map.
        server.deliveryAreaRings.remove("a2")
        chooseRestaurant(koin)
        val component = RestaurantScopeOwner(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value.data?.selectedRestaurant != null }

        // mapView is set before bindMap, because binding draws polygons and moves the camera on
        // this view.
        val map = MapKitDelegate().apply { mapView = MapView(RuntimeEnvironment.getApplication()) }
        component.bindMap(map)

        val zones = map.polygonManager.polygons.keys.toList()
        // Only "a1" is drawn, so a district without a ring adds no polygon key.
        assertEquals(listOf("a1" to "Centre"), zones.map { it.districtId to it.title })
        assertEquals(4, zones[0].outerCoordinates.size)
        // The camera is moved onto the zone.
        val target = map.mapView.mapWindow.map.cameraPosition.target
        // The camera is checked against a box rather than an exact point, so any target over the
        // zone passes.
        assertTrue(target.latitude in 55.70..55.80 && target.longitude in 37.55..37.70)
    }
}
