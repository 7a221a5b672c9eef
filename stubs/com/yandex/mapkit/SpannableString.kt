// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** A text as the search services return it. */
class SpannableString(private val text: String) {
    fun getText(): String = text
}
