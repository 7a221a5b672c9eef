// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

/** A placemark: its point and icon. */
class PlacemarkMapObject internal constructor(var geometry: Point) : MapObject() {
    var icon: ImageProvider? = null
        private set
    var iconStyle: IconStyle? = null
        private set

    fun setIcon(image: ImageProvider, style: IconStyle) {
        icon = image
        iconStyle = style
    }
}
