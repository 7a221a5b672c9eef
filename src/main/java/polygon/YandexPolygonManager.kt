package polygon

import app.geo.Polygon2
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PolygonMapObject
import com.yandex.mapkit.mapview.MapView
import pro.arora.mobile.multiplatform.content.map.delegate.polygon.PolygonManager

/**
 * Keeps the delivery-zone polygons drawn on the map, keyed by their source polygon, and forwards
 * taps on them to onTapListener with the tapped polygon.
 */
class YandexPolygonManager(
    val mapView: MapView,
    private val onTapListener: ((Polygon2) -> Unit)?
) : PolygonManager, MapObjectTapListener {

    val polygons = mutableMapOf<Polygon2, PolygonMapObject>()

    /** The polygon's userData holds its Polygon2 (MapKitDelegate.addPolygons sets it). */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val polygon = mapObject.userData as? Polygon2 ?: return false
        onTapListener?.invoke(polygon)
        return onTapListener != null
    }
}
