// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Polygon

/** A polygon on the map with its colours (ARGB) and stroke width. */
class PolygonMapObject internal constructor(var geometry: Polygon) : MapObject() {
    var fillColor: Int = 0
    var strokeColor: Int = 0
    var strokeWidth: Float = 0f
}
