// Stand-in for Yandex MapKit, which no registry serves: only the members the app calls. The map
// draws nothing; it keeps camera position, placemarks and polygons as data.
package com.yandex.mapkit.map

import android.graphics.PointF

/** How a placemark icon is placed: anchor within the icon, scale and z-index. */
class IconStyle {
    var anchor: PointF? = null
    var scale: Float? = null
    var zIndex: Float? = null
}
