/*
 * Builds a MapKitDelegate by hand on a laid-out MapView with its polygon, placemark and camera
 * managers, then reads the map's camera position after focusAll. The test adds one placemark,
 * checks where focusAll puts the camera, then adds a zone and checks that focusAll now centres on
 * the zone instead.
 */
package pro.arora.mobile.multiplatform.content.map.delegate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.geo.MapConfiguration
import app.geo.PlacemarkTypeB
import app.geo.Polygon2
import app.map.MapCameraManager
import app.placemark.YandexPlacemarkManager
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.mapview.MapView
import maps.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import polygon.YandexPolygonManager

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapKitDelegateTest {
    @Test
    fun focusAllShowsASinglePlacemarkAtTheFixedZoomAndPrefersTheZones() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Given a size through layout, since no window lays this view out in the test.
        val mapView = MapView(context).apply { layout(0, 0, 1080, 1920) }
        val delegate = MapKitDelegate().apply {
            this.mapView = mapView
            polygonManager = YandexPolygonManager(mapView, null)
            placemarkManager = YandexPlacemarkManager(mapView, context, null)
            cameraManager = MapCameraManager(mapView, MapConfiguration(0, 40f))
        }
        // A function, so each call reads the camera as it is after the latest focusAll.
        val camera = { mapView.mapWindow.map.cameraPosition }

        delegate.addPlacemark(PlacemarkTypeB, GeoPoint(55.70, 37.50))
        // With one placemark and no zones, focusAll centres on that point at zoom 15.
        delegate.focusAll()
        assertEquals(Point(55.70, 37.50), camera().target)
        assertEquals(15f, camera().zoom)

        val zone = Polygon2(
            "d1",
            arrayListOf(GeoPoint(55.80, 37.60), GeoPoint(55.80, 37.80), GeoPoint(55.90, 37.80), GeoPoint(55.90, 37.60)),
            emptyList(), "#FF0000", "#00FF00", "Zone 1", arrayListOf(), "500"
        )
        delegate.addPolygons(arrayListOf(zone))
        // Once a zone exists, focusAll fits the zone rather than the placemark: the square spans
        // 55.80 to 55.90 and 37.60 to 37.80, so its centre is 55.85, 37.70, away from the
        // placemark at 55.70, 37.50.
        delegate.focusAll()
        // Compared within 0.001, since the fitted target is computed from the zone's bounds rather
        // than set exactly.
        assertEquals(55.85, camera().target.latitude, 0.001)
        assertEquals(37.70, camera().target.longitude, 0.001)
    }
}
