package app.address.selector

import maps.model.GeoPoint

/**
 * Even-odd ray cast: true when [point] lies inside the ring (latitude as x, longitude as y). The
 * ring is closed from its last point to its first; a ring of fewer than three points holds nothing.
 */
fun isPointInside(point: GeoPoint, ring: List<GeoPoint>): Boolean {
    if (ring.size < 3) return false
    var inside = false
    var j = ring.size - 1
    for (i in ring.indices) {
        val a = ring[i]
        val b = ring[j]
        if ((a.longitude > point.longitude) != (b.longitude > point.longitude)) {
            val crossLatitude = a.latitude +
                (point.longitude - a.longitude) * (b.latitude - a.latitude) / (b.longitude - a.longitude)
            if (point.latitude < crossLatitude) inside = !inside
        }
        j = i
    }
    return inside
}
