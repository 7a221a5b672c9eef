// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.geometry

/** A closed line of points. */
data class LinearRing(val points: List<Point>)
