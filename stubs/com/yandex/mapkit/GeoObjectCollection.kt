// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit

/** The objects a search found, in order. */
class GeoObjectCollection(private val children: List<Item>) {
    fun getChildren(): List<Item> = children

    class Item(private val obj: GeoObject?) {
        fun getObj(): GeoObject? = obj
    }
}
