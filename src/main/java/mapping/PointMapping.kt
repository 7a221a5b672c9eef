package mapping

import com.yandex.mapkit.geometry.Point
import maps.model.GeoPoint

/** The map SDK's point for a GeoPoint. */
fun GeoPoint.toPoint(): Point = Point(latitude, longitude)
