// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** A camera move's animation: its type and duration in seconds. */
class Animation(val type: Type, val duration: Float) {
    enum class Type { SMOOTH, LINEAR }
}
