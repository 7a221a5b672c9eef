// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** A value with its localized text (a distance, for example). */
class LocalizedValue(private val value: Double, private val text: String) {
    fun getValue(): Double = value
    fun getText(): String = text
}
