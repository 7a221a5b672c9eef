// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** A point on the map view, in pixels. */
data class ScreenPoint(val x: Float, val y: Float)
