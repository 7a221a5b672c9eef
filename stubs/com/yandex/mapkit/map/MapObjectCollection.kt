// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polygon

/** The objects added to a map, in the order added. */
class MapObjectCollection internal constructor() {
    private val objects = mutableListOf<MapObject>()

    /** A placemark at 0,0 until its geometry is set. */
    fun addPlacemark(): PlacemarkMapObject = PlacemarkMapObject(Point(0.0, 0.0)).also { objects += it }

    fun addPolygon(polygon: Polygon): PolygonMapObject = PolygonMapObject(polygon).also { objects += it }

    fun remove(mapObject: MapObject) {
        objects -= mapObject
    }
}
