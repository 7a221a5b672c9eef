// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

/** Why the camera moved: a user gesture or the application. */
enum class CameraUpdateReason { GESTURES, APPLICATION }
