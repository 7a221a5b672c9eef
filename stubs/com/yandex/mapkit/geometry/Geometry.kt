// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.geometry

/** One of the geometry kinds; the camera frames it by the points it holds. */
class Geometry private constructor(
    val point: Point? = null,
    val polyline: Polyline? = null,
    val polygon: Polygon? = null,
    val multiPolygon: MultiPolygon? = null,
) {
    /** Every point of the geometry (the outer rings of polygons). */
    val points: List<Point>
        get() = when {
            point != null -> listOf(point)
            polyline != null -> polyline.points
            polygon != null -> polygon.outerRing.points
            multiPolygon != null -> multiPolygon.polygons.flatMap { it.outerRing.points }
            else -> emptyList()
        }

    companion object {
        @JvmStatic
        fun fromPoint(point: Point) = Geometry(point = point)

        @JvmStatic
        fun fromPolyline(polyline: Polyline) = Geometry(polyline = polyline)

        @JvmStatic
        fun fromPolygon(polygon: Polygon) = Geometry(polygon = polygon)

        @JvmStatic
        fun fromMultiPolygon(multiPolygon: MultiPolygon) = Geometry(multiPolygon = multiPolygon)
    }
}
