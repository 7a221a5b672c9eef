package app.cabinet.continuations

import app.dallemex.di.dalleMexModule
import app.di.appModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.yandex.mapkit.mapview.MapView
import core.session.di.sessionModule
import mivitro.MODULE as norviRexModule
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pro.arora.mobile.multiplatform.content.map.delegate.MapKitDelegate
import testing.StandInApp
import testing.idleUntil

/** The delivery zones map draws the chosen restaurant's districts that have a polygon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantScopeOwnerTest {
    private val app = StandInApp(listOf(SitesModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
        norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule))
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    @Test
    fun bindingTheMapDrawsTheZonesOfTheChosenRestaurant() {
        // The North area has no polygon: it is left off the map.
        server.deliveryAreaRings.remove("a2")
        val store = koin.get<RestaurantStore>()
        store.dispatch(GetRestaurantsIntent())
        idleUntil { (store.state.value as? DataState)?.restaurants?.isNotEmpty() == true }
        store.dispatch(SelectRestaurantIntent("r1"))
        idleUntil { (store.state.value as? DataState)?.selectedRestaurant != null }
        val component = RestaurantScopeOwner(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        idleUntil { component.state.value.data?.selectedRestaurant != null }

        val map = MapKitDelegate().apply { mapView = MapView(RuntimeEnvironment.getApplication()) }
        component.bindMap(map)

        val zones = map.polygonManager.polygons.keys.toList()
        assertEquals(listOf("a1" to "Centre"), zones.map { it.districtId to it.title })
        assertEquals(4, zones[0].outerCoordinates.size)
        // The camera is moved onto the zone.
        val target = map.mapView.mapWindow.map.cameraPosition.target
        assertTrue(target.latitude in 55.70..55.80 && target.longitude in 37.55..37.70)
    }
}
