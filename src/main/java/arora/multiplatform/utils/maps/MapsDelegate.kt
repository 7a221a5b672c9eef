/*
 * Declares a zoom-change callback that receives a geographic point and an optional Float.
 */
package arora.multiplatform.utils.maps

import maps.model.GeoPoint

interface MapsDelegate {
    fun onZoomChanged(geoPoint: GeoPoint, anim: Float?)
}
