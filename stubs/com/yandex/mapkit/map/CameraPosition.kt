// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point

/** Where the camera looks: target, zoom level, azimuth and tilt in degrees. */
data class CameraPosition(val target: Point, val zoom: Float, val azimuth: Float, val tilt: Float)
