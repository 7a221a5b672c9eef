package app.address.selector

import app.geo.Polygon2
import co.touchlab.kermit.Logger
import maps.model.GeoPoint

/** Возвращает полигон, если точка находится внутри его внешнего кольца и вне всех отверстий. */
class PolygonCheck(private val point: GeoPoint, private val polygon: Polygon2) {

    /**
     * Any exception while checking is logged and treated as "not inside", so a broken polygon
     * never blocks the search.
     */
    fun check(): Polygon2? {
        return try {
            val boundingBox = polygon.boundingBox
            // A cheap bounding-box rejection runs before the full ring tests.
            if (point.latitude !in boundingBox.minLat..boundingBox.maxLat || point.longitude !in boundingBox.minLon..boundingBox.maxLon) {
                return null
            }
            if (!isPointInside(point, polygon.outerCoordinates)) return null
            // A point inside the hole is outside the zone, even if it is inside the outer ring.
            if (isPointInside(point, polygon.innerCoordinates)) {
                return null
            }
            polygon
        } catch (e: Exception) {
            Logger.e("PolygonCheck") { "$polygon: ${e.message}" }
            null
        }
    }
}
