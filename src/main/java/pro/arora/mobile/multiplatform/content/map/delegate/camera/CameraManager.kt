package pro.arora.mobile.multiplatform.content.map.delegate.camera

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.PolygonMapObject

/**
 * Camera control implementations: they frame placemarks, a point or polygons.
 */
interface CameraManager {
    fun moveToPlacemarks(placemarks: List<PlacemarkMapObject>)

    fun moveToPoint(point: Point, zoom: Float?)

    fun moveToPolygons(polygons: List<PolygonMapObject>)
}
