// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** The MapKit instance; it only records whether it is started. */
class MapKit internal constructor() {
    var isStarted: Boolean = false
        private set

    fun onStart() {
        isStarted = true
    }

    fun onStop() {
        isStarted = false
    }
}
