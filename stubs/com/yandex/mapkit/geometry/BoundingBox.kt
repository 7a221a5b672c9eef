// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.geometry

/** The box between its south-west and north-east corners. */
data class BoundingBox(val southWest: Point, val northEast: Point)
