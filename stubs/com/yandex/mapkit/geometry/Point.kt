// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.geometry

/** A point in degrees. */
data class Point(val latitude: Double, val longitude: Double)
