// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** A rectangle on the map view, in pixels. */
data class ScreenRect(val topLeft: ScreenPoint, val bottomRight: ScreenPoint)
