/*
 * Drives the camera of a MapKit MapView for the CameraManager interface. Placemark and polygon
 * lists are merged into one Geometry and fitted inside a screen rectangle inset from the window
 * edges. A single point is moved to directly at a given zoom. Every move uses azimuth 0 and the
 * tilt from settings, and animates smoothly.
 */
package app.map

import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.MultiPolygon
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.mapview.MapView

import app.geo.MapConfiguration

import pro.arora.mobile.multiplatform.content.map.delegate.camera.CameraManager

class MapCameraManager(
    val mapView: MapView,
    val settings: MapConfiguration
) : CameraManager {
    var callback: ((map: Map) -> Unit)? = null

    /**
     * A non-null zoom is used as the pixel inset, not as a zoom level. For example, a 1080x1920
     * window with inset 100 gives a focus rectangle from (100,100) to (980,1820).
     */
    fun moveToGeometry(geometry: Geometry, zoom: Float?) {
        // inset of the focus rectangle from the map window edges
        val padding = zoom ?: settings.geometryOffset
        val map = mapView.mapWindow.map
        val rect = ScreenRect(
            ScreenPoint(padding, padding),
            ScreenPoint(
                mapView.mapWindow.width() - padding,
                mapView.mapWindow.height() - padding
            )
        )
        // The map computes the position that fits the whole geometry into that rectangle, and the
        // move animates over 0.8 s with no completion listener.
        val cameraPosition: CameraPosition = map.cameraPosition(
            geometry,
            /* azimuth= */ 0.0f,
            /* tilt= */ settings.tilt,
            rect
        )
        mapView.mapWindow.map.move(
            cameraPosition,
            Animation(Animation.Type.SMOOTH, 0.8f),
            null
        )
    }

    override fun moveToPlacemarks(placemarks: List<PlacemarkMapObject>) {
        // Joining the placemark positions into one polyline yields a single geometry that spans
        // all of them, so it can be fitted in one camera move.
        val geometry = Geometry.fromPolyline(
            Polyline(
                placemarks.map { it.geometry }
            )
        )
        moveToGeometry(geometry, null)
    }

    override fun moveToPoint(point: Point, zoom: Float?) {
        println("move to point tilt ${settings.tilt}")
        // A null zoom throws NullPointerException here, so callers must supply one. This move
        // animates faster than the fitting moves, at 0.3 s.
        mapView.mapWindow.map.move(
            CameraPosition(point, zoom!!, 0.0f, settings.tilt),
            Animation(Animation.Type.SMOOTH, 0.3f),
            null
        )
    }

    override fun moveToPolygons(polygons: List<PolygonMapObject>) {
        val multi = Geometry.fromMultiPolygon(
            MultiPolygon(
                polygons.map { it.geometry }
            )
        )
        // Polygons use settings.polygonsOffset as the inset instead of the default geometryOffset.
        moveToGeometry(multi, settings.polygonsOffset)
    }
}
